import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * Rewrites a support-library-era AAR to androidx with jetifier-processor:
 * java -cp 'target/jetifier/*' buildtools/Jetify.java in.aar out.aar
 */
public class Jetify {

    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // reversed mode off, no support-library rewriting, fallback for unknown types, no ambiguous packages,
        // strip signatures, no data binding
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, true, null);
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}

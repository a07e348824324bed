package ua.fenrolix.app.fenrolix2;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * Runs the shop's server stand-in (stubs/server, shopserver.ShopServer) in the test JVM. The class
 * is loaded by the system class loader, outside Robolectric's sandbox, so one server on port 8080
 * serves every test of the run.
 */
public final class TestServer {

    /** The seed data, relative to the project root (the tests' working directory). */
    public static final String DATA = "stubs/server/shop-data.json";

    private TestServer() {
    }

    /** Starts the server once per JVM; later calls do nothing. */
    public static void start() {
        call("start", DATA);
    }

    /** Reloads the server's seed data: sessions, baskets, orders and changes are dropped. */
    public static void reset() {
        call("reset");
    }

    /** Stops the server, so that the app can't reach it until the next start. */
    public static void stop() {
        call("stop");
    }

    /** Starts the server if it isn't running yet, and reloads its seed data. */
    public static void startFresh() {
        start();
        reset();
    }

    /**
     * The last one-time code that the server wrote to its log for a login (12 digits or an
     * e-mail, written as the app sends it), or null.
     */
    public static String lastCode(String login) {
        String key = login.contains("@") ? login.trim().toLowerCase() : login.replaceAll("\\D", "");
        Path log = Paths.get(System.getProperty("shopserver.log", "target/shop-server.log"));
        String code = null;
        try {
            List<String> lines = Files.readAllLines(log, StandardCharsets.UTF_8);
            for (String line : lines) {
                int at = line.indexOf("code for " + key + ": ");
                if (at >= 0) {
                    code = line.substring(at + key.length() + 11).trim();
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("no server log " + log.toAbsolutePath(), e);
        }
        return code;
    }

    private static void call(String method, String... args) {
        try {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("shopserver.ShopServer");
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            server.getMethod(method, types).invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("shop server " + method, e);
        }
    }
}

package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * The image downloader that App installs in Universal Image Loader, with its own connect and read
 * timeouts.
 */
public class CustomImageDownloader extends BaseImageDownloader {

    /**
     * Both timeouts are in milliseconds.
     */
    public CustomImageDownloader(Context context, int connectTimeout, int readTimeout) {
        super(context, connectTimeout, readTimeout);
    }
}

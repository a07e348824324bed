package ua.fenrolix.app.fenrolix2.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Static helpers shared by screens, presenters and the API layer.
 */
public class UtilsLib {

    /**
     * The longer side, in pixels, of a photo scaled by getBitmapUri.
     */
    private static final int MAX_PHOTO_SIZE = 1024;
    private static final int JPEG_QUALITY = 90;

    private UtilsLib() {
    }

    /**
     * The language code of the app's current locale (for example "uk", "ru" or "en"), sent with
     * the API calls that return localized text.
     */
    public static String getLocale(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Returns true when every permission is granted. Otherwise it asks for the missing ones with
     * the given request code (a negative code only checks) and returns false; the answer comes
     * to the activity's onRequestPermissionsResult.
     */
    public static boolean checkPermission(Activity activity, String[] permissions, int requestCode) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (requestCode >= 0) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
        return false;
    }

    /**
     * Converts density-independent pixels to pixels.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Draws the text as a black-on-white QR code of the given size in pixels.
     */
    public static Bitmap encodeQR(String text, int width, int height) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /**
     * Scales the bitmap to exactly the given size, without smoothing, so a QR code stays sharp.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

    /**
     * Reads an image from a content or file uri. With scale, an image larger than
     * MAX_PHOTO_SIZE is scaled down to fit it; with rotate, the EXIF orientation is applied.
     * Returns null when the image cannot be read.
     */
    public static Bitmap getBitmapUri(Context context, Uri uri, boolean scale, boolean rotate) {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale && longSide > MAX_PHOTO_SIZE) {
            float factor = (float) MAX_PHOTO_SIZE / longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * factor),
                    Math.round(bitmap.getHeight() * factor), true);
        }
        if (rotate) {
            bitmap = ExifUtil.rotateBitmap(context, uri, bitmap);
        }
        return bitmap;
    }

    /**
     * The file a camera photo is written to: temp_photo.jpg in the app's cache directory, which
     * the FileProvider's cache-path shares.
     */
    public static File getTempPhotoPath(Context context) {
        return new File(context.getCacheDir(), "temp_photo.jpg");
    }

    /**
     * Compresses the bitmap to JPEG bytes.
     */
    public static byte[] photo2bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return out.toByteArray();
    }

    /**
     * Percent-encodes the characters that may not appear in a URL (spaces, non-ASCII letters...),
     * keeping its reserved characters and existing escapes, so the result is still loadable.
     */
    public static String urlEncode(String url) {
        return Uri.encode(url, ":/?#[]@!$&'()*+,;=%");
    }

    /**
     * The device's manufacturer and model, for example "Google Pixel 7".
     */
    public static String getDeviceName() {
        if (Build.MODEL.startsWith(Build.MANUFACTURER)) {
            return Build.MODEL;
        }
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * The app's versionCode from its manifest.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

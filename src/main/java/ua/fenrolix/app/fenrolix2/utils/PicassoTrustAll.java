package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

/**
 * The app's shared Picasso, used for every image loaded from the shop's server. It uses Picasso's
 * default downloader, which serves plain http and https with the platform's trusted certificates.
 */
public class PicassoTrustAll {

    private static Picasso instance;

    private PicassoTrustAll() {
    }

    /**
     * Returns the one Picasso instance, built on the first call.
     */
    public static synchronized Picasso getInstance(Context context) {
        if (instance == null) {
            instance = new Picasso.Builder(context).build();
        }
        return instance;
    }

    /**
     * Crops an image to a circle: the centered square of the image, transparent outside the
     * circle.
     */
    public static class CircleTransform implements Transformation {

        @Override
        public Bitmap transform(Bitmap source) {
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
                    (source.getHeight() - size) / 2, size, size);
            if (squared != source) {
                source.recycle();
            }

            Bitmap circle = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float radius = size / 2f;
            new Canvas(circle).drawCircle(radius, radius, radius, paint);
            squared.recycle();
            return circle;
        }

        @Override
        public String key() {
            return "circle";
        }
    }
}

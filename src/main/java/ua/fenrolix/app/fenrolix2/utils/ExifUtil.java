/*
 * Reads EXIF metadata from images, both to undo a photo's stored rotation or mirroring and to turn
 * its GPS tags into a Location. rotateBitmap asks getExifOrientation for the orientation code,
 * maps codes 2 to 8 onto a Matrix and copies the bitmap through it. On API 24 and up the code is
 * read from a content-resolver stream; below that ExifInterface is reached by reflection with the
 * uri's path. getLocationFromPhotoPath reads the latitude and longitude strings with their
 * reference letters, converts each with convert and negates southern or western values. Errors are
 * printed and fall back to the input bitmap, orientation 1 or a null location.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ExifUtil {

    /**
     * Returns the bitmap rotated/mirrored according to the EXIF orientation of the image at the given uri
     */
    public static Bitmap rotateBitmap(Context context, Uri src,
                                      Bitmap bitmap) {
        try {
            int orientation = getExifOrientation(context, src);

            // Orientation 1 needs no transform, so the caller gets back the same bitmap object and
            // no copy is made.
            if (orientation == 1) {
                return bitmap;
            }

            Matrix matrix = new Matrix();
            // setRotate or setScale replaces the matrix, and postScale(-1, 1) then mirrors after
            // the rotation; for example, code 5 rotates 90 degrees and then flips horizontally.
            // Codes outside 2 to 8 leave the bitmap untouched.
            switch (orientation) {

                case 2:
                    matrix.setScale(-1, 1);
                    break;
                case 3:
                    matrix.setRotate(180);
                    break;
                case 4:
                    matrix.setRotate(180);
                    matrix.postScale(-1, 1);
                    break;
                case 5:
                    matrix.setRotate(90);
                    matrix.postScale(-1, 1);
                    break;
                case 6:
                    matrix.setRotate(90);
                    break;
                case 7:
                    matrix.setRotate(-90);
                    matrix.postScale(-1, 1);
                    break;
                case 8:
                    matrix.setRotate(-90);
                    break;
                default:
                    return bitmap;
            }

            try {
                // The matrix is applied from the origin and the result takes the transformed size,
                // so for codes 5 to 8 width and height swap. If memory runs out, bitmap still
                // holds the original and that is returned unrotated.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    private static int getExifOrientation(Context context, Uri src) throws IOException {
        // Stays 1 when the reflection branch is skipped or fails, which later means "no
        // transform".
        int orientation = 1;

        if (Build.VERSION.SDK_INT >= 24) {
            InputStream in = context.getContentResolver().openInputStream(src);
            try {
                ExifInterface exif = new ExifInterface(in);
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } finally {
                // The finally closes the stream even when parsing throws; the IOException still
                // reaches rotateBitmap.
                if (in != null) {
                    in.close();
                }
            }
        } else {
            // Below API 24 the uri's path is passed to the String constructor, which reads a file
            // at that path.
            try {
                if (Build.VERSION.SDK_INT >= 5) {
                    Class<?> exifClass = Class.forName("android.media.ExifInterface");
                    Constructor<?> exifConstructor = exifClass.getConstructor(new Class[]{String.class});
                    Object exifInstance = exifConstructor.newInstance(new Object[]{src.getPath()});
                    Method getAttributeInt = exifClass.getMethod("getAttributeInt", new Class[]{String.class, Integer.TYPE});
                    Field tagOrientationField = exifClass.getField("TAG_ORIENTATION");
                    String tagOrientation = (String) tagOrientationField.get(null);
                    // The default 1 is boxed to an Integer and unboxed by invoke to fit the int
                    // parameter.
                    orientation = ((Integer) getAttributeInt.invoke(exifInstance, new Object[]{tagOrientation, 1})).intValue();
                }
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        return orientation;
    }

    public static Location getLocationFromPhotoPath(String photoPath) {
        Location photoLocation = null;

        try {
            ExifInterface exif = new ExifInterface(photoPath);

            // A missing reference tag defaults to N or E, so the coordinate stays positive.
            String latitude_ref = getTagString(ExifInterface.TAG_GPS_LATITUDE_REF, exif) == null ? "N" : getTagString(ExifInterface.TAG_GPS_LATITUDE_REF, exif);
            String longitude_ref = getTagString(ExifInterface.TAG_GPS_LONGITUDE_REF, exif) == null ? "E" : getTagString(ExifInterface.TAG_GPS_LONGITUDE_REF, exif);

            // For example, ref "S" with "33/1,52/1,0/1" gives 33 + 52/60 = 33.8667, negated to
            // -33.8667.
            double lat = latitude_ref.equalsIgnoreCase("N") ? convert(getTagString(ExifInterface.TAG_GPS_LATITUDE, exif)) : (convert(getTagString(ExifInterface.TAG_GPS_LATITUDE, exif))) * (-1.0);
            double lng = longitude_ref.equalsIgnoreCase("E") ? convert(getTagString(ExifInterface.TAG_GPS_LONGITUDE, exif)) : (convert(getTagString(ExifInterface.TAG_GPS_LONGITUDE, exif))) * (-1.0);

            // Missing coordinate tags make convert return 0.0, so a photo without GPS data still
            // yields a Location at 0,0; null is returned only when the file can't be read.
            photoLocation = new Location("");
            photoLocation.setLatitude(lat);
            photoLocation.setLongitude(lng);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return photoLocation;
    }

    private static double convert(String coordinate) {
        try {
            // Splits on '/', '|' or ',' into three numerator/denominator pairs. For example,
            // "40/1,26/1,4616/100" gives 40 + 26/60 + 46.16/3600 = 40.446156.
            String[] parts = coordinate.split("[/|,]");

            double degrees = Double.valueOf(parts[0]) / Double.valueOf(parts[1]);
            double minutes = Double.valueOf(parts[2]) / (Double.valueOf(parts[3]) * 60.0);
            double seconds = Double.valueOf(parts[4]) / (Double.valueOf(parts[5]) * 3600.0);

            return degrees + minutes + seconds;
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * ExifInterface.getAttribute returns null when the tag is absent, which the callers above test
     * for.
     */
    private static String getTagString(String tag, ExifInterface exif) {
        return (exif.getAttribute(tag));
    }
}

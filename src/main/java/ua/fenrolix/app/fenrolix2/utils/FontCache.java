/*
 * Loads Typeface objects from the app's assets by file name and keeps them in a static map, so
 * each font file is created only once while the class stays loaded. font_files turns the integer
 * index stored in a layout attribute into an asset name; FontEditText and FontTextView both
 * resolve their fonts through it and getFont.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class FontCache {

    /**
     * Keyed by asset path; entries are never removed.
     */
    private static Map<String, Typeface> fontMap = new HashMap<>();

    /**
     * Layout attributes store positions in this array, so reordering or inserting entries changes
     * the font of every view that uses an index.
     */
    public static String[] font_files = new String[] {
            "RobotoRegular.ttf",
            "RobotoItalic.ttf",
            "RobotoLight.ttf",
            "RobotoLightItalic.ttf",
            "RobotoThin.ttf",
            "RobotoThinItalic.ttf",
            "RobotoMedium.ttf",
            "RobotoMediumItalic.ttf",
            "RobotoBlack.ttf",
            "RobotoBlackItalic.ttf",
            "RobotoBold.ttf",
            "RobotoBoldItalic.ttf",
            "RobotoCondensedRegular.ttf",
            "RobotoCondensedItalic.ttf",
            "RobotoCondensedLight.ttf",
            "RobotoCondensedLightItalic.ttf",
            "RobotoCondensedBold.ttf",
            "RobotoCondensedBoldItalic.ttf"
    };

    /**
     * Return Typeface object of the font
     * @param context - Activity context
     * @param fontname - filename of the font (eg. "Roboto.ttf")
     * @return Typeface object of the font
     */
    public static Typeface getFont(Context context, String fontname){

        // On a miss the font is read from assets and stored, so later calls with the same name
        // return the same Typeface object.
        if( fontMap.containsKey(fontname) ){
            return fontMap.get(fontname);
        } else {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontname);
            fontMap.put(fontname, tf);
            return tf;
        }

    }
}

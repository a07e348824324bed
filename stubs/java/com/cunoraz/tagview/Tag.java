// Stand-in for Cutta's TagView tag (com.cunoraz.tagview is not served here): one tag's text and
// looks, shown by the TagView stand-in.
package com.cunoraz.tagview;

import android.graphics.Color;

/**
 * One tag: its text, an id for the caller, and how it looks.
 */
public class Tag {

    /** The caller's id for the tag. */
    public int id;
    /** The text shown. */
    public String text;
    /** Whether the tag shows a delete control. */
    public boolean isDeletable;
    /** The tag's background colour. */
    public int layoutColor = Color.GRAY;
    /** Drawable resource id of the delete control; 0 shows a "×" instead. */
    public int deleteIndicatorIcon;
    /** Size of the delete control in dp. */
    public float deleteIndicatorSize = 16;

    /**
     * @param text The text shown.
     */
    public Tag(String text) {
        this.text = text;
    }
}

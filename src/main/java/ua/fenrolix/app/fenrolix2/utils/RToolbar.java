/*
 * Toolbar that sets 5 dp content insets on both sides in every constructor and writes titles into
 * a child TextView with id title instead of the built-in title.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ua.fenrolix.app.fenrolix2.R;

public class RToolbar extends Toolbar {
    public RToolbar(Context context) {
        super(context);
        setMargin(5, 5);
    }

    public RToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMargin(5, 5);
    }

    public RToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMargin(5, 5);
    }

    /**
     * setContentInsetsAbsolute takes left then right, so the right argument lands on the left
     * inset; with both at 5 the order has no effect.
     */
    private void setMargin(int right, int left){
        setContentInsetsAbsolute(UtilsLib.dpToPx(right), UtilsLib.dpToPx(left));
    }

    /**
     * Needs a child with id title in this toolbar; without one the lookup returns null.
     */
    @Override
    public void setTitle(CharSequence title) {
        ((TextView)findViewById(R.id.title)).setText(title);
    }

    @Override
    public void setTitle(int resId) {
        ((TextView)findViewById(R.id.title)).setText(resId);
    }
}

/*
 * Tab strip for a ViewPager that paints none of PagerTabStrip's own onDraw output and can keep an
 * optional foreground overlay sized to itself. When vForeground is present, setting the background
 * color also gives the left and right edge views gradients that fade from that color to
 * transparent.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerTabStrip;

public class RPagerTabStrip extends PagerTabStrip {

    /**
     * Overlay and its left and right edge views; each method touches them only when vForeground is
     * non-null, and the edge views are then used without their own null check.
     */
    private View vForeground, vLForeground, vRForeground;

    public RPagerTabStrip(Context context) {
        super(context);
    }

    public RPagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        if(vForeground != null) {
            GradientDrawable gradient;

            //left
            gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { color, 0x00000000 });
            gradient.setShape(GradientDrawable.RECTANGLE);
            gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            vLForeground.setBackground(gradient);

            //right
            gradient = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[] { color, 0x00000000 });
            gradient.setShape(GradientDrawable.RECTANGLE);
            gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            vRForeground.setBackground(gradient);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(vForeground != null) {
            ViewGroup.LayoutParams params = vForeground.getLayoutParams();
            // Uses getHeight and getWidth, which hold the size from the last layout pass rather
            // than the values just measured.
            params.height = getHeight();
            params.width = getWidth();
            vForeground.setLayoutParams(params);
        }
    }

    /**
     * The empty body skips the superclass painting; child views are still drawn through the normal
     * dispatch.
     */
    @Override
    protected void onDraw(Canvas canvas) {

    }
}

/*
 * Floating action button that paints a counter badge over its top-right area whenever the counter
 * is positive. init converts the badge text size and margin from dp to pixels once. setCounter
 * stores the value and invalidates, and onDraw draws the button and then a shadowed circle sized
 * to the count's text with the number centered in it.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ua.fenrolix.app.fenrolix2.R;

public class RFloatingButtonBubble extends FloatingActionButton {

    //===================================
    //--------------- Variables  ---------------
    private int counter = 0;
    /**
     * Holds dp until init runs and pixels afterwards.
     */
    private int text_size = 14;
    /**
     * Gap in pixels, after init, between the badge circle and the top and right edges.
     */
    private int margin_bubble = 10;
    //===================================
    //--------------- Structure  ---------------
    public RFloatingButtonBubble(Context context) {
        super(context);
        init();
    }

    public RFloatingButtonBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RFloatingButtonBubble(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    //===================================
    //--------------- Init  ---------------
    private void init(){
        // Compat padding keeps room around the button for its shadow on all versions.
        setUseCompatPadding(true);
        // Each constructor runs init exactly once, so each value is converted only one time.
        text_size = UtilsLib.dpToPx(text_size);
        margin_bubble = UtilsLib.dpToPx(margin_bubble);
    }

    //===================================
    //--------------- Getters and Setters  ---------------

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
        // Forces onDraw to run again with the new count.
        invalidate();
    }

    //===================================
    //----------------- Overrides  ---------------
    @Override
    protected void onDraw(Canvas canvas) {
        // The button is drawn first so the badge sits on top of it.
        super.onDraw(canvas);
        if (counter > 0) {
            Paint countPaint = new Paint();
            countPaint.setColor(getResources().getColor(android.R.color.white));
            countPaint.setTextSize(text_size);
            countPaint.setAntiAlias(true);
            countPaint.setTextAlign(Paint.Align.CENTER);
            countPaint.setTypeface(Typeface.DEFAULT);


            Paint cntFon = new Paint();
            cntFon.setColor(getResources().getColor(R.color.bubble_bg));
            // Blur 10 with a 2 px offset down and right gives the badge a black shadow.
            cntFon.setShadowLayer(10, 2, 2, Color.BLACK);
            cntFon.setAntiAlias(true);

            Rect textBounds = new Rect();
            // Measures the digits' tight bounds so the circle grows with longer counts.
            countPaint.getTextBounds(String.valueOf(counter), 0, String.valueOf(counter).length(), textBounds);

            float textWidth = textBounds.width();
            float textHeight = textBounds.height();

            int width = canvas.getWidth();

            // Radius is half the larger text side plus 6 dp. Example: bounds 20 x 28 px at density
            // 2 give 14 + 12 = 26 px.
            float radius = (textWidth > textHeight ? textWidth / 2f : textHeight / 2f) + UtilsLib.dpToPx( 6 );
            // The center sits radius plus margin in from the right edge and from the top edge.
            canvas.drawCircle(width - radius - margin_bubble, radius + margin_bubble, radius, cntFon);
            // With centered alignment, putting the baseline half the text height below the
            // circle's center centers the digits vertically.
            canvas.drawText(String.valueOf(counter), width - radius - margin_bubble, radius + margin_bubble + textHeight / 2f, countPaint);
        }

    }
}

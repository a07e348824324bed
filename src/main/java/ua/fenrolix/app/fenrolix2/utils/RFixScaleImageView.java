/*
 * ImageView that sizes itself to a fixed aspect ratio and can clip its content to a rectangle with
 * separately rounded corners. onMeasure derives one side from the other using scaleValue. onDraw
 * renders the normal image offscreen, draws a rounded mask, and keeps image pixels only inside
 * that mask. Corner radii come from XML in dp and are stored doubled in pixels because the path
 * builder halves them.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import ua.fenrolix.app.fenrolix2.R;

public class RFixScaleImageView extends AppCompatImageView {

    /**
     * Height divided by width; -1 when the XML attribute is missing, and 0 when only the
     * one-argument constructor runs.
     */
    private float scaleValue;
    /**
     * Pixel values doubled in the constructor; the path uses half of each value as the actual
     * corner radius.
     */
    private int roundTL, roundBL, roundTR, roundBR;

    public RFixScaleImageView(Context context) {
        super(context);
    }

    public RFixScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RFixScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RFixScaleImageView, defStyleAttr, 0);
        scaleValue = a.getFloat(R.styleable.RFixScaleImageView_scaleValue, -1);
        // Attributes are read as whole dp and converted with the display density.
        roundTL = dp2px(a.getInteger(R.styleable.RFixScaleImageView_roundTL, 0));
        roundTR = dp2px(a.getInteger(R.styleable.RFixScaleImageView_roundTR, 0));
        roundBL = dp2px(a.getInteger(R.styleable.RFixScaleImageView_roundBL, 0));
        roundBR = dp2px(a.getInteger(R.styleable.RFixScaleImageView_roundBR, 0));
        a.recycle();

        // Doubling offsets the halving in composeRoundedRectPath. For example, 8 dp at density 2
        // gives 16 px, stored as 32, and drawn with a 16 px radius.
        roundTL *= 2;
        roundTR *= 2;
        roundBL *= 2;
        roundBR *= 2;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // For non-exact width modes, the offered width size is still used as the width.
        int resultSizeW = widthSize;
        int resultSizeH = (int)(widthSize * scaleValue);
        // Example: width 400 EXACTLY with scaleValue 0.75 gives 400 x 300.
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            resultSizeW = widthSize;
            resultSizeH = (int)(widthSize * scaleValue);
        }

        // An exact height overrides the width result: height 300 with scaleValue 0.75 gives width
        // 400.
        if (heightMode == MeasureSpec.EXACTLY) {
            resultSizeW = (int)(heightSize / scaleValue);
            resultSizeH = heightSize;
        }

        setMeasuredDimension(resultSizeW, resultSizeH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Plain drawing when the canvas has no area, since bitmaps need positive dimensions, or
        // when no corner is rounded.
        if (canvas.getWidth() <= 0 || canvas.getHeight() <= 0 || (roundTL <= 0 && roundTR <= 0 && roundBL <= 0 && roundBR <= 0)) {
            super.onDraw(canvas);
            return;
        }

        // bitmap receives the mask and then the final result; tmpBitmap holds the unmasked image.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tmpCanvas = new Canvas(bitmap);
        Bitmap tmpBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        // The superclass draws the image as usual, but into the offscreen bitmap.
        super.onDraw(new Canvas(tmpBitmap));

        Paint roundP = new Paint();
        Rect rectMask = new Rect(0, 0, tmpCanvas.getWidth(), tmpCanvas.getHeight());
        roundP.setAntiAlias(true);
        // Only the mask's alpha matters under SRC_IN; the color is opaque so the kept area is
        // fully covered.
        roundP.setColor(0xff424242);
        tmpCanvas.drawPath(composeRoundedRectPath(rectMask, roundTL,
                roundTR, roundBR, roundBL), roundP);

        Paint tmpPaint = new Paint();
        // SRC_IN keeps the image only where the mask was painted, and the anti-aliased mask edge
        // softens the corners.
        tmpPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        tmpCanvas.drawBitmap(tmpBitmap, 0, 0, tmpPaint);

        // The masked result is copied onto the real canvas at the origin.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    // helper method
    public static Path composeRoundedRectPath(Rect rect, float tl, float tr, float br, float bl)
    {
        // Negative values are clamped to zero, which gives a square corner.
        tl = tl < 0 ? 0 : tl;
        tr = tr < 0 ? 0 : tr;
        bl = bl < 0 ? 0 : bl;
        br = br < 0 ? 0 : br;

        Path path = new Path();
        // Each corner's straight edges stop half the value short of it, and a quadratic curve with
        // the corner point as control joins them; a tl of 32 starts the top edge 16 px from the
        // left.
        path.moveTo(rect.left + tl / 2, rect.top);
        path.lineTo(rect.right - tr / 2, rect.top);
        path.quadTo(rect.right, rect.top, rect.right, rect.top + tr / 2);
        path.lineTo(rect.right, rect.bottom - br / 2);
        path.quadTo(rect.right, rect.bottom, rect.right - br / 2, rect.bottom);
        path.lineTo(rect.left + bl / 2, rect.bottom);
        path.quadTo(rect.left, rect.bottom, rect.left, rect.bottom - bl / 2);
        path.lineTo(rect.left, rect.top + tl / 2);
        path.quadTo(rect.left, rect.top, rect.left + tl / 2, rect.top);
        path.close();

        return path;
    }

    /**
     * The result is truncated to an int, so fractional pixels are dropped.
     */
    private int dp2px(int aDP){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                aDP, getContext().getResources().getDisplayMetrics());
    }
}

/*
 * Draws a camera-scanner overlay: everything outside a centred scan rectangle is dimmed, a
 * corner-target drawable frames that rectangle, a mask drawable sits at the view centre, and any
 * points passed to drawPoints are outlined in green. The border fields are shared state: onDraw
 * recomputes the vertical border from the view size, and drawPoints shifts incoming points by the
 * border values current at the time it is called.
 */
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.QRCodeReaderView.R;

public class OverScannerView extends View {

    private Path path;
    private Paint paint;
    private PointF[] points;
    private Drawable target_drawable;
    private Drawable target_mask_drawable;

    /**
     * Starting values only; onDraw overwrites borderTopBottom and borderLeftRightScanLine on every
     * draw, while borderLeftRight changes only through its setter.
     */
    private int borderTopBottom = 300;
    private int borderLeftRight = 40;
    private int borderLeftRightScanLine = 100;
    private Paint paintBorder;

    public OverScannerView(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public OverScannerView(final Context context) {
        super(context);
        init();
    }

    public OverScannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paintBorder = new Paint();
        paintBorder.setColor(Color.argb(160, 0, 0, 0));
        paintBorder.setStyle(Paint.Style.FILL);
        target_drawable = getResources().getDrawable(R.drawable.cam_target_corners);
        target_mask_drawable = getResources().getDrawable(R.drawable.cam_target_mask);
    }


    /**
     * Points are offset by the borders, so they are taken relative to the scan rectangle's
     * top-left corner; each gets a radius-6 circle, and exactly two points are also joined by a
     * line. The path stays drawn until clearRectBar nulls it.
     */
    public void drawPoints(final PointF[] points) {
        this.points = points;
        final int r = 6;
        path = new Path();
        for (final PointF p : points) {
            path.addCircle(p.x + borderLeftRight, p.y + borderTopBottom, r, Path.Direction.CW);
        }

        if (points.length == 2) {
            path.moveTo(points[0].x + borderLeftRight, points[0].y + borderTopBottom);
            path.lineTo(points[1].x + borderLeftRight, points[1].y + borderTopBottom);

        }
        this.invalidate();
    }

    public void clearRectBar() {
        path = null;
        invalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // scan area height is 5/9 of its width
        int scanHeight = (int) ((getWidth()-2*borderLeftRight)*0.5555556F);
        // Example: width 1080 and height 1920 with borderLeftRight 40 give scanHeight 555, so
        // borderTopBottom is (1920-555)/2 = 682 and borderLeftRightScanLine is 72.
        borderTopBottom = (getHeight()-scanHeight)/2;
        borderLeftRightScanLine =getWidth()/15;

        // Top band, bottom band, then left and right strips between them, leaving the scan
        // rectangle undimmed.
        canvas.drawRect(0, 0, getWidth(), borderTopBottom, paintBorder);
        canvas.drawRect(0, getHeight()-borderTopBottom, getWidth(), getHeight(), paintBorder);
        canvas.drawRect(0, borderTopBottom, borderLeftRight, getHeight()-borderTopBottom, paintBorder);
        canvas.drawRect(getWidth()-borderLeftRight, borderTopBottom, getWidth(), getHeight()-borderTopBottom, paintBorder);
        // Corners are inset by half the scan-line margin on each side, 36 px in the example above.
        target_drawable.setBounds(borderLeftRight+borderLeftRightScanLine/2, borderTopBottom+borderLeftRightScanLine/2, getWidth()-borderLeftRight-borderLeftRightScanLine/2, getHeight()-borderTopBottom-borderLeftRightScanLine/2);
        target_drawable.draw(canvas);
        // The mask is centred at its intrinsic size; odd sizes lose a pixel through integer
        // halving.
        target_mask_drawable.setBounds(getWidth()/2-target_mask_drawable.getIntrinsicWidth()/2,getHeight()/2-target_mask_drawable.getIntrinsicHeight()/2,getWidth()/2+target_mask_drawable.getIntrinsicWidth()/2,getHeight()/2+target_mask_drawable.getIntrinsicHeight()/2);
        target_mask_drawable.draw(canvas);
        if (path != null) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Redrawing after a measure recomputes the borders for the new size.
        invalidate();
    }

    public int getBorderTopBottom() {
        return borderTopBottom;
    }

    /**
     * onDraw recomputes this field, so the value set here only lasts until the next draw.
     */
    public void setBorderTopBottom(int borderTopBottom) {
        this.borderTopBottom = borderTopBottom;
        invalidate();
    }

    public int getBorderLeftRight() {
        return borderLeftRight;
    }

    public void setBorderLeftRight(int borderLeftRight) {
        this.borderLeftRight = borderLeftRight;
        invalidate();
    }
}

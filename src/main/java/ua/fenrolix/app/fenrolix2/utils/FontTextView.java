/*
 * A text view that applies a FontCache font chosen by an integer layout attribute and turns
 * {img=name.png} tags into inline drawables found by resource name. setText parses only text
 * containing ".png": each tag becomes a space appended to the text before it, and that space
 * carries a CenteredImageSpan. When an all-caps transformation is set, it is removed and allCaps
 * is set, so the text is upper-cased here instead. CenteredImageSpan keeps the line height of the
 * text and shrinks an image taller than the font.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ua.fenrolix.app.fenrolix2.R;

public class FontTextView extends AppCompatTextView {

    /**
     * Once set it is never cleared, so every later setText upper-cases its text too.
     */
    private boolean allCaps;

    public FontTextView(Context context) {
        // Without attributes init isn't called, so the default typeface stays.
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Only text containing ".png" goes through tag parsing; all other text is passed to super,
        // upper-cased first when allCaps is set.
        if (TextUtils.isEmpty(text) == false && text.toString().contains(".png")) {
            TransformationMethod method = getTransformationMethod();
            // Matches by simple class name, so any transformation class with that name qualifies.
            if (method != null && method.getClass().getSimpleName().equalsIgnoreCase("AllCapsTransformationMethod")) {
                allCaps = true;
                setTransformationMethod(null);
            }

            // replace every {img=name.png} tag with an inline drawable
            String textOriginal = text.toString();

            // The name may hold letters of either case (because of the flags), '-' and '_'; a tag
            // with digits doesn't match and stays as plain text.
            final String regex = "\\{img=([a-z-_]*).png\\}";

            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = pattern.matcher(textOriginal);

            SpannableStringBuilder sb = new SpannableStringBuilder();
            int start = 0, end = 0;
            while (matcher.find()) {
                String imageName = matcher.group(1);
                // Hyphens become underscores to form the resource name; for example,
                // {img=arrow-right.png} looks up arrow_right.
                imageName = imageName.replaceAll("-", "_");
                start = matcher.start(0);

                String textBefore = textOriginal.substring(end, start);
                // The added space is the placeholder character that the image span covers.
                textBefore += " ";
                if (allCaps) {
                    textBefore = textBefore.toUpperCase();
                }

                sb.append(textBefore);

                // getIdentifier returns 0 for an unknown name, so the space stays as a plain space
                // with no image.
                if (getDrawable(imageName) > 0) {
                    final int PLACEHOLDER_IMG_IDX = sb.length() - 1;
                    sb.setSpan(new CenteredImageSpan(getContext(), getDrawable(imageName)), PLACEHOLDER_IMG_IDX, PLACEHOLDER_IMG_IDX + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                end = matcher.end(0);
            }

            // Text after the last tag; it is the whole string when no tag matched.
            String textAfter = textOriginal.substring(end, textOriginal.length());
            if (allCaps) {
                textAfter = textAfter.toUpperCase();
            }

            sb.append(textAfter);

            // SPANNABLE keeps the image spans in the stored text.
            super.setText(sb, BufferType.SPANNABLE);
        } else {
            if (allCaps && text != null) {
                text = text.toString().toUpperCase();
            }
            super.setText(text, type);
        }
    }

    /**
     * An image span that sizes the line from the text's font metrics and draws its drawable at the
     * bottom of the line, shrinking it to the font height when taller.
     */
    private class CenteredImageSpan extends ImageSpan {

        /**
         * Lets the drawable be reclaimed between layout and draw; getCachedDrawable fetches it
         * again when it is gone.
         */
        private WeakReference<Drawable> mDrawableRef;

        public CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId, ALIGN_BOTTOM);
        }

        @Override
        public Drawable getDrawable() {
            return super.getDrawable();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The span's width is the drawable's right bound, and the line keeps the text's own
            // ascent and descent, so the image never makes the line taller.
            Drawable d = getCachedDrawable();
            Rect rect = d.getBounds();

            if (fm != null) {
                Paint.FontMetricsInt ifm = paint.getFontMetricsInt();

                fm.ascent = ifm.ascent;
                fm.descent = ifm.descent;
                fm.top = ifm.top;
                fm.bottom = ifm.bottom;
            }

            return rect.right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable d = getCachedDrawable();
            canvas.save();

            float lineSpacing = FontTextView.this.getLineSpacingExtra();

            // Puts the drawable's bottom at the line's bottom, raised by the extra line spacing.
            int transY = bottom - d.getBounds().bottom - (int) lineSpacing;

            if (mVerticalAlignment == ALIGN_BASELINE) {
                final int FONT_HEIGHT = Math.abs(paint.getFontMetricsInt().leading) + Math.abs(paint.getFontMetricsInt().ascent);
                if (d.getBounds().height() > FONT_HEIGHT) {
                    final float percent = (float) FONT_HEIGHT / (float) d.getBounds().height();
                    final int dST = (int) (d.getBounds().height() - ((float) d.getBounds().height() * percent));
                    final int dSL = (int) ((d.getBounds().right) * (1f - percent));

                    d.setBounds(dSL, dST, d.getBounds().right, d.getBounds().bottom);
                }

                transY -= paint.getFontMetricsInt().descent;
            } else {
                // For example, leading 0, ascent -40 and descent 10 give 50; a 100x100 drawable
                // then has percent 0.5 and new bounds (50, 50, 100, 100), a 50x50 box in its
                // bottom-right corner. setBounds changes the cached drawable, so later calls see
                // the smaller bounds.
                final int FONT_HEIGHT = Math.abs(paint.getFontMetricsInt().leading) + Math.abs(paint.getFontMetricsInt().ascent) + Math.abs(paint.getFontMetricsInt().descent);

                if (d.getBounds().height() > FONT_HEIGHT) {
                    final float percent = (float) FONT_HEIGHT / (float) d.getBounds().height();
                    final int dST = (int) (d.getBounds().height() - ((float) d.getBounds().height() * percent));
                    final int dSL = (int) ((d.getBounds().right) * (1f - percent));

                    d.setBounds(dSL, dST, d.getBounds().right, d.getBounds().bottom);
                }
            }

            canvas.translate(x, transY);
            d.draw(canvas);
            canvas.restore();

        }

        /**
         * Reuses the drawable while the weak reference still holds it; otherwise fetches it again
         * from getDrawable and caches the new one.
         */
        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;

            if (wr != null) {
                d = wr.get();
            }

            if (d == null) {
                d = getDrawable();
                mDrawableRef = new WeakReference<>(d);
            }

            return d;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontTextView, 0,0);

        try {
            // index of the font in FontCache.font_files
            int typeface = typedArray.getInteger(0, 0);

            String fontname = FontCache.font_files[typeface];
            setTypeface(FontCache.getFont(getContext(), fontname));
        } finally {
            typedArray.recycle();
        }
    }

    public int getDrawable(String name) {
        Context context = getContext();
        // Returns 0 when the package has no drawable with that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}

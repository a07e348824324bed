// Stand-in for Cutta's TagView (com.cunoraz.tagview is not served here): a view group that shows
// tags as coloured chips wrapped into rows, each deletable one with a delete control that calls
// the OnTagDeleteListener. It reads no XML attributes of its own.
package com.cunoraz.tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows a list of tags, wrapping onto new rows as needed.
 */
public class TagView extends ViewGroup {

    /**
     * Told when a tag's delete control is clicked. The tag stays until the listener removes it.
     */
    public interface OnTagDeleteListener {

        /**
         * @param view     The tag view.
         * @param tag      The tag whose delete control was clicked.
         * @param position The tag's index in {@link TagView#getTags()}.
         */
        void onTagDeleted(TagView view, Tag tag, int position);
    }

    private final List<Tag> tags = new ArrayList<>();
    private final int spacing;
    private OnTagDeleteListener deleteListener;

    /**
     * Makes an empty tag view in code.
     */
    public TagView(Context context) {
        this(context, null);
    }

    /**
     * Makes an empty tag view from XML; no attributes of its own are read.
     */
    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(4);
    }

    /**
     * Sets the listener told when a tag's delete control is clicked.
     */
    public void setOnTagDeleteListener(OnTagDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Returns the tags shown, in order; the list cannot be changed.
     */
    public List<Tag> getTags() {
        return Collections.unmodifiableList(tags);
    }

    /**
     * Adds a tag at the end.
     */
    public void addTag(Tag tag) {
        tags.add(tag);
        addView(makeChip(tag));
    }

    /**
     * Adds tags at the end.
     */
    public void addTags(ArrayList<Tag> newTags) {
        for (Tag tag : newTags) {
            addTag(tag);
        }
    }

    /**
     * Removes the tag at a position.
     */
    public void remove(int position) {
        tags.remove(position);
        removeViewAt(position);
    }

    /**
     * Removes every tag.
     */
    public void removeAll() {
        tags.clear();
        removeAllViews();
    }

    private View makeChip(final Tag tag) {
        Context context = getContext();
        LinearLayout chip = new LinearLayout(context);
        chip.setOrientation(LinearLayout.HORIZONTAL);
        chip.setGravity(Gravity.CENTER_VERTICAL);
        chip.setPadding(dp(8), dp(4), dp(8), dp(4));
        GradientDrawable background = new GradientDrawable();
        background.setColor(tag.layoutColor);
        background.setCornerRadius(dp(12));
        chip.setBackground(background);

        TextView text = new TextView(context);
        text.setText(tag.text);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        chip.addView(text);

        if (tag.isDeletable) {
            View delete;
            if (tag.deleteIndicatorIcon != 0) {
                ImageView icon = new ImageView(context);
                icon.setImageResource(tag.deleteIndicatorIcon);
                icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                delete = icon;
            } else {
                TextView cross = new TextView(context);
                cross.setText("\u00d7");
                cross.setTextColor(Color.WHITE);
                cross.setGravity(Gravity.CENTER);
                delete = cross;
            }
            int size = dp(tag.deleteIndicatorSize);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = dp(4);
            delete.setContentDescription("delete");
            delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = tags.indexOf(tag);
                    if (deleteListener != null && position >= 0) {
                        deleteListener.onTagDeleted(TagView.this, tag, position);
                    }
                }
            });
            chip.addView(delete, params);
        }
        chip.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return chip;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childSpec = MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth),
                widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (rowWidth > 0 && rowWidth + spacing + w > maxWidth) {
                height += rowHeight + spacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? spacing : 0) + w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        usedWidth += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}

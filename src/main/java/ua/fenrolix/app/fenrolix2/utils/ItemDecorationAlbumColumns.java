/*
 * Sets item offsets for a RecyclerView grid of mGridSize columns, where adapter position modulo
 * mGridSize gives the column. Every row but the first gets mSizeGridSpacingPx above it. The left
 * and right offsets per column keep the outer edges flush and the gaps between columns close to
 * the spacing.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {
    private int mSizeGridSpacingPx;
    private int mGridSize;

    public ItemDecorationAlbumColumns(int sizeGridSpacingPx, int gridSize) {
        mSizeGridSpacingPx = sizeGridSpacingPx;
        mGridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, width 1000, 3 columns and spacing 30 give totalSpacing 60, itemWidth 313
        // and padding 333 - 313 = 20. Every column then gets 20 px of side offset in total: the
        // first 0 and 20, the middle 10 and 10, the last 20 and 0.
        int totalSpacing = (mGridSize - 1) * mSizeGridSpacingPx;
        int itemWidth = (int) ((parent.getWidth() - totalSpacing) / mGridSize);
        int padding = (parent.getWidth() / mGridSize) - itemWidth;

        // During removal this can be -1; then (position + 1) % mGridSize is 0 and the view is
        // treated as a last column.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();

        if (position < mGridSize) {
            outRect.top = 0;
        } else {
            outRect.top = mSizeGridSpacingPx;
        }

        // With one column every position lands here and padding is 0.
        if (position % mGridSize == 0) {
            outRect.left = 0;
            outRect.right = padding;

        } else if ((position + 1) % mGridSize == 0) {
            outRect.right = 0;
            outRect.left = padding;

        } else if (position % mGridSize == 1) {
            outRect.left = mSizeGridSpacingPx - padding;

            if ((position + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - padding;

            } else {
                outRect.right = mSizeGridSpacingPx / 2;
            }

        } else if ((position + 2) % mGridSize == 0) {
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx - padding;

        } else {
            outRect.left = mSizeGridSpacingPx / 2;
            outRect.right = mSizeGridSpacingPx / 2;
        }

        // No bottom offset; vertical gaps come only from the top offsets of the rows below.
        outRect.bottom = 0;
    }
}

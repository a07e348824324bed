/*
 * Changes the consumed flag of nested flings that come from a RecyclerView, then passes the fling
 * on to the standard AppBarLayout handling. A fling is marked consumed when velocityY is positive
 * or the list is already scrolled past its top. It is marked not consumed only for a non-positive
 * velocityY at offset 0. Other targets keep the caller's flag.
 */
package ua.fenrolix.app.fenrolix2.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class CustomBehavior extends AppBarLayout.Behavior {
    private View blank;
    private RecyclerView.OnScrollListener onScrollListener;

    /**
     * This two-argument form is the constructor CoordinatorLayout uses when a behavior is named in
     * a layout attribute.
     */
    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        blank = new View(context);
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            // Example: velocityY -800 at offset 0 gives consumed false, while the same fling at
            // offset 150 gives true, as does velocityY 800 at any offset.
            if (velocityY > 0 || recyclerView.computeVerticalScrollOffset() > 0) {
                consumed = true;
            }else{
                consumed = false;
            }

            // Logs both velocities, the chosen flag and the current offset for each RecyclerView
            // fling.
            Log.i("CustomBehavior", "x=" + velocityX + " y=" + velocityY + " consumed=" + consumed + "off"+recyclerView.computeVerticalScrollOffset());
        }
        // For targets that are not a RecyclerView, the incoming consumed value passes through
        // unchanged.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

}

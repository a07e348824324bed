/*
 * Logs nested scroll and stop events from the app bar's scrolling child. It applies the same fling
 * rule as CustomBehavior, but to any ScrollingView target, not only RecyclerView. Each override
 * calls super first, so the standard AppBarLayout behavior is unchanged apart from the consumed
 * flag passed into onNestedFling.
 */
package ua.fenrolix.app.fenrolix2.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ScrollingView;

import com.google.android.material.appbar.AppBarLayout;

public final class CustomBehavior2 extends AppBarLayout.Behavior {


    /**
     * The no-argument constructor is for attaching the behavior from code; the two-argument one
     * serves layout inflation.
     */
    public CustomBehavior2() {
    }

    public CustomBehavior2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Delegates before logging; the log only reports the consumed and unconsumed vertical
        // distances it was given.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

                Log.i("onNestedScroll", String.valueOf(dyConsumed)+ "un="+String.valueOf(dyUnconsumed));

    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target) {
        super.onStopNestedScroll(coordinatorLayout, child, target);

        // Uses the CustomBehavior tag, like the fling log below, so stop and fling output share
        // one tag while scroll output uses onNestedScroll.
        Log.i("CustomBehavior", "onStopNestedScroll");
    }

    @Override
    public boolean onNestedFling(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // ScrollingView covers RecyclerView and NestedScrollView alike, because both expose
        // computeVerticalScrollOffset through this interface.
        if (target instanceof ScrollingView) {
            ScrollingView recyclerView = (ScrollingView) target;
            // Example: velocityY -500 with offset 0 gives false, velocityY -500 with offset 40
            // gives true, and any positive velocityY gives true.
            if (velocityY > 0 || recyclerView.computeVerticalScrollOffset() > 0) {
                consumed = true;
            }else{
                consumed = false;
            }

            Log.i("CustomBehavior", "x=" + velocityX + " y=" + velocityY + " consumed=" + consumed + "off"+recyclerView.computeVerticalScrollOffset());
        }
        // Non-ScrollingView targets keep the consumed value they arrived with.
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

}

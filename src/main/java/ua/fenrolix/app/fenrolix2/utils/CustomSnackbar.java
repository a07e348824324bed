package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * A snackbar made from the app's own layout. It is shown at the bottom of the window that holds
 * the given view and goes away by itself after its duration, or when swiped sideways.
 */
public class CustomSnackbar {

    /**
     * How long a snackbar stays on screen.
     */
    public enum LENGTH {
        LONG(2750);

        private final int millis;

        LENGTH(int millis) {
            this.millis = millis;
        }
    }

    private final ViewGroup parent;
    private final View contentView;
    private final LENGTH duration;

    private CustomSnackbar(ViewGroup parent, View contentView, LENGTH duration) {
        this.parent = parent;
        this.contentView = contentView;
        this.duration = duration;
    }

    /**
     * Starts building a snackbar.
     */
    public static Builder Builder(Context context) {
        return new Builder(context);
    }

    /**
     * The view inflated from the builder's layout; callers fill in its views.
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * Adds the snackbar at the bottom of the window and removes it after its duration.
     */
    public void show() {
        parent.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentView.postDelayed(this::dismiss, duration.millis);
    }

    /**
     * Removes the snackbar from the window.
     */
    public void dismiss() {
        parent.removeView(contentView);
    }

    /**
     * Collects the layout, background, duration and swipe setting of a snackbar.
     */
    public static class Builder {
        private final Context context;
        private int layout;
        private int background;
        private LENGTH duration = LENGTH.LONG;
        private boolean swipe;

        private Builder(Context context) {
            this.context = context;
        }

        /**
         * The layout resource inflated as the snackbar's content.
         */
        public Builder layout(int layout) {
            this.layout = layout;
            return this;
        }

        /**
         * The color resource used as the snackbar's background.
         */
        public Builder background(int background) {
            this.background = background;
            return this;
        }

        public Builder duration(LENGTH duration) {
            this.duration = duration;
            return this;
        }

        /**
         * Whether a sideways swipe dismisses the snackbar.
         */
        public Builder swipe(boolean swipe) {
            this.swipe = swipe;
            return this;
        }

        /**
         * Builds the snackbar for the window that holds the given view.
         */
        public CustomSnackbar build(View view) {
            ViewGroup parent = view.getRootView().findViewById(android.R.id.content);
            View contentView = LayoutInflater.from(context).inflate(layout, parent, false);
            contentView.setBackgroundColor(ContextCompat.getColor(context, background));
            final CustomSnackbar snackbar = new CustomSnackbar(parent, contentView, duration);
            if (swipe) {
                contentView.setOnTouchListener(new View.OnTouchListener() {
                    private float downX;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                downX = event.getRawX();
                                return true;
                            case MotionEvent.ACTION_MOVE:
                                v.setTranslationX(event.getRawX() - downX);
                                return true;
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                if (Math.abs(v.getTranslationX()) > v.getWidth() / 3f) {
                                    snackbar.dismiss();
                                } else {
                                    v.setTranslationX(0);
                                }
                                return true;
                            default:
                                return false;
                        }
                    }
                });
            }
            return snackbar;
        }
    }
}

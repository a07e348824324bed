/*
 * Adds a progress overlay to BaseActivity and implements LoadDataView. showLoading and hideLoading
 * both go through showProgress, which fades the view with id progress in or out. needAuth sends
 * the user to the login screen through the injected navigator.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.LoadDataView;

public class BaseLoadingActivity  extends BaseActivity implements LoadDataView {

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @SuppressLint("NewApi")
    protected void showProgress(final boolean show) {
        final View progress = findViewById(R.id.progress);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            // The view is made visible at its starting alpha before animating, so a show fades
            // from 0 to 0.8 and a hide fades from 0.8 to 0 instead of jumping.
            progress.setAlpha(show ? 0.0f : 0.8f);
            progress.setVisibility(View.VISIBLE);

            progress.animate()
                    .setDuration(shortAnimTime)
                    .alpha(show ? 0.8f : 0.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The end listener removes the view from layout only when hiding; a
                            // show leaves it VISIBLE at alpha 0.8.
                            progress.setVisibility(show ? View.VISIBLE : View.GONE);
                        }
                    });
        } else {
            // Below HONEYCOMB_MR2 there is no fade, and visibility switches at once.
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void needAuth() {
        navigator.navigateToLogin(context(), false);
    }

}

/*
 * Serves as the base for data-loading fragments. It injects an application store and navigator,
 * and implements LoadDataView by fading a progress overlay in and out, showing errors as short
 * toasts and sending the user to login. showLoading and hideLoading need the fragment's view to
 * contain a view with the id progress.
 */
package ua.fenrolix.app.fenrolix2.view.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.utils.ToastUtils;
import ua.fenrolix.app.fenrolix2.view.LoadDataView;

public class BaseLoadingFragment extends BaseFragment implements LoadDataView {

    @Inject
    ApplicationStore applicationStore;
    @Inject
    Navigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getApplicationComponent().inject(this);
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void showLoading() {
        showProgress(true);
    }

    @Override public void hideLoading() {
        showProgress(false);
    }

    @Override public void showRetry() {

    }

    @Override public void hideRetry() {
    }

    @Override public void showError(String message) {
        ToastUtils.getInstance(this.context()).showToast(message, Toast.LENGTH_SHORT);
    }
    @Override public Context context() {
        // Returns the host activity, so it is null while the fragment is detached.
        return this.getActivity();
    }

    @Override
    public void needAuth() {
        this.navigator.navigateToLogin(context(), false);
    }
    /**
     * Fades between alpha 0 and 0.8 over the system short animation time. With show=true the
     * overlay starts at 0, becomes visible and fades up, ending visible. With show=false it starts
     * at 0.8, fades to 0 and is then set to GONE. Setting the start alpha first means each call
     * fades from a fixed value. getView() is non-null only between onCreateView and onDestroyView.
     */
    protected void showProgress(final boolean show){
        final View progress = getView().findViewById(R.id.progress);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            // Use the Honeycomb-MR2 APIs to perform the animation.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            progress.setAlpha(show ? 0.0f :0.8f);
            progress.setVisibility(View.VISIBLE);
            progress.animate()
                    .setDuration(shortAnimTime)
                    .alpha(show ? 0.8f :0.0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            progress.setVisibility(show ? View.VISIBLE : View.GONE);
                        }
                    });
        } else {
            // The ViewPropertyAnimator APIs are not available, try normal animationn
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

}

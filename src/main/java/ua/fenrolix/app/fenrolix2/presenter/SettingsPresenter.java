/*
 * Drives a settings screen that shows the signed-in user's profile and lets the user switch email
 * and push subscriptions on or off. The profile reaches the view by three routes: the copy cached
 * in the ApplicationStore session, a reload request, or the store's profile-reload subject that
 * setView subscribes to. All three end in showProfileInView. A toggle sends a deep copy of the
 * cached profile through updateProfile and writes the new flag into the cache only after a value
 * comes back. Every view call checks for a null view, so callbacks that arrive after destroy leave
 * the view alone.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.view.SettingsView;

public class SettingsPresenter implements Presenter {
    /**
     * Filled by the application component in the constructor, and also by the factory when the
     * presenter is built through it.
     */
    @Inject ApplicationStore applicationStore;

    private SettingsView settingsView;
    /**
     * Kept so that destroy can end the profile-reload subscription that setView opens.
     */
    private Disposable subscribeProfile;

    @Inject
    public SettingsPresenter() {
        // Fills the @Inject fields, such as applicationStore, even when the presenter is created
        // with plain new.
        App.getApplicationComponent().inject(this);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    public void setView(@NonNull SettingsView view) {
        this.settingsView = view;

        // Each profile the store pushes through its reload subject is rendered at once, and this
        // stays active until destroy.
        subscribeProfile = applicationStore.getSubjects().getProfileReloadSubject()
                .subscribe(this::showProfileInView);
    }

    @Override
    public void destroy() {
        // The subscription is null when setView was never called.
        if (subscribeProfile != null)
            subscribeProfile.dispose();

        this.settingsView = null;
    }

    /**
     * Uses the session's cached profile when one exists and avoids a request. Otherwise it shows
     * loading and asks the store to reload.
     */
    public void initialize() {
        TUser mCurrentProfile = applicationStore.getCurrentSession().getProfile();
        if (mCurrentProfile != null) {
            showProfileInView(mCurrentProfile);
        } else {
            // A null cached profile means nothing is loaded yet, so the reload path fetches it.
            reLoadProfile();
        }
    }

    private void showViewLoading() {
        if (this.settingsView != null) {
            this.settingsView.showLoading();
        }
    }

    private void hideViewLoading() {
        if (this.settingsView != null) {
            this.settingsView.hideLoading();
        }
    }

    private void showViewRetry() {
        if (this.settingsView != null) {
            this.settingsView.showRetry();
        }
    }

    private void hideViewRetry() {
        if (this.settingsView != null) {
            this.settingsView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.settingsView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.settingsView.context());
            this.settingsView.showError(errorMessage);
        }
    }

    private void showProfileInView(TUser user) {
        if (this.settingsView != null) {
            this.settingsView.renderProfile(user);
        }
    }

    /**
     * Clears any retry state before showing loading, so the view never shows both at once.
     */
    public void reLoadProfile() {
        this.hideViewRetry();
        this.showViewLoading();
        this.getProfile();
    }

    private void getProfile() {
        // On success the profile is rendered and loading is hidden. On error loading is hidden and
        // the message is shown.
        this.applicationStore.reloadProfile(new DisposableObserver<TUser>() {
            @Override
            public void onNext(TUser profile) {
                showProfileInView(profile);
                hideViewLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Needs a non-null cached profile, because deepCopy is called on it directly. When the flag
     * already equals isChecked, no request is sent. Example: the cached isGetMail is false and
     * isChecked is true. Loading is shown, the copy is set to true and sent, and the cache becomes
     * true only on success.
     */
    public void setSubsEmail(boolean isChecked) {
        TUser mCurrentProfile = applicationStore.getCurrentSession().getProfile().deepCopy();
        if (mCurrentProfile.isGetMail != isChecked) {
            showViewLoading();
            // Only the copy changes here, so the cached profile keeps the old value while the
            // request is in flight.
            mCurrentProfile.setIsGetMail(isChecked);
            applicationStore.updateProfile(mCurrentProfile, new DisposableObserver<TUser>() {
                @Override
                public void onNext(TUser profile) {
                    // The returned profile is not used. Only the one flag is copied into the
                    // cached profile, so the cache reflects the state the server accepted.
                    applicationStore.getCurrentSession().getProfile().setIsGetMail(isChecked);
                    hideViewLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // Re-rendering from the unchanged cache puts the view's switch back to the old
                    // value after a failed update.
                    showProfileInView(applicationStore.getCurrentSession().getProfile());
                    hideViewLoading();
                    showErrorMessage(new DefaultErrorBundle(e));
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    /**
     * Works the same way as setSubsEmail, but for isGetPush. It sends a request only when the flag
     * actually changes, and it updates the cache only on success.
     */
    public void setSubsPush(boolean isChecked) {
        TUser mCurrentProfile = applicationStore.getCurrentSession().getProfile().deepCopy();
        if (mCurrentProfile.isGetPush != isChecked) {
            showViewLoading();
            mCurrentProfile.setIsGetPush(isChecked);
            applicationStore.updateProfile(mCurrentProfile, new DisposableObserver<TUser>() {
                @Override
                public void onNext(TUser profile) {
                    // Writes the flag into the cache after success, so a later toggle compares
                    // against the server-accepted value.
                    applicationStore.getCurrentSession().getProfile().setIsGetPush(isChecked);
                    hideViewLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // Redraws from the cache, whose push flag is still the old one, to undo the
                    // switch in the view.
                    showProfileInView(applicationStore.getCurrentSession().getProfile());
                    hideViewLoading();
                    showErrorMessage(new DefaultErrorBundle(e));
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

}

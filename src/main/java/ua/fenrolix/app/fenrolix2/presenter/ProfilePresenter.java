/*
 * Drives a user profile screen on top of ApplicationStore and two data objects, one for password
 * change and one for avatar upload. setView attaches the view and subscribes to the store's
 * profile reload subject, so later profile emissions render the profile too. initialize shows the
 * session's cached profile or reloads it. The two subscription toggles copy the current profile,
 * flip one flag and send an update only when the value changes, re-rendering the session profile
 * if it fails. destroy disposes the subscription and both data objects and drops the view.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import android.graphics.Bitmap;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.apache.thrift.TException;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataChangePassword;
import ua.fenrolix.app.fenrolix2.data.DataSetUserAvatar;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TPicture;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.ProfileView;

public class ProfilePresenter implements Presenter {
    private ProfileView profileView;
    private final DataChangePassword dataChangePassword;
    private final DataSetUserAvatar dataSetUserAvatar;

    @Inject
    ApplicationStore applicationStore;

    /**
     * Handle from the latest setView subscription, kept so destroy can dispose it; null if setView
     * was never called.
     */
    private Disposable subscribeProfile;

    @Inject
    public ProfilePresenter(DataChangePassword dataChangePassword, DataSetUserAvatar dataSetUserAvatar) {
        this.dataChangePassword = dataChangePassword;
        this.dataSetUserAvatar = dataSetUserAvatar;
        // Runs after the constructor fields are set; applicationStore must be filled before
        // setView or initialize use it.
        App.getApplicationComponent().inject(this);
    }

    public void setView(ProfileView view) {
        this.profileView = view;

        // Each profile the subject emits is rendered through the null-checked helper, so an
        // emission after destroy drops the view does nothing.
        subscribeProfile = applicationStore.getSubjects().getProfileReloadSubject().subscribe(
                (TUser profile) -> {
                    this.showProfileInView(profile);
                }
        );
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        if (subscribeProfile != null) {
            subscribeProfile.dispose();
        }

        this.dataChangePassword.dispose();
        this.dataSetUserAvatar.dispose();

        this.profileView = null;
    }

    /**
     * Call after setView: with no view, a cached profile is not rendered at all.
     */
    public void initialize() {
        TUser profile = applicationStore.getCurrentSession().getProfile();
        if (profile != null) {
            this.showProfileInView(profile);
        } else {
            this.reLoadProfile();
        }
    }

    private void showViewLoading() {
        if (this.profileView != null) {
            this.profileView.showLoading();
        }
    }

    private void hideViewLoading() {
        if (this.profileView != null) {
            this.profileView.hideLoading();
        }
    }

    private void showViewRetry() {
        if (this.profileView != null) {
            this.profileView.showRetry();
        }
    }

    private void hideViewRetry() {
        if (this.profileView != null) {
            this.profileView.hideRetry();
        }
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle) {
        if (this.profileView != null) {
            String errorMessage = errorBundle.getErrorMessage(this.profileView.context());
            this.profileView.showError(errorMessage);
        }
    }

    private void showProfileInView(TUser profile) {
        if (this.profileView != null) {
            this.profileView.renderProfile(profile);
        }
    }

    private void passwordChanged() {
        if (this.profileView != null) {
            this.profileView.passwordSaved(true);
        }
    }

    /**
     * Retry is hidden and loading shown before the request starts; the observer in getProfile
     * hides loading on success or error.
     */
    public void reLoadProfile() {
        this.hideViewRetry();
        this.showViewLoading();
        this.getProfile();
    }

    private void getProfile() {
        // On success it renders and then hides loading; on error it hides loading and shows the
        // message, leaving the previous render in place.
        applicationStore.reloadProfile(new DisposableObserver<TUser>() {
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

    public void setSubsEmail(boolean state) {
        // The session profile is deep-copied, so it is not changed here before the store accepts
        // the update. Example: isGetMail true and state true returns with no request; state false
        // sends a copy with the flag false.
        TUser currentProfile = applicationStore.getCurrentSession().getProfile().deepCopy();
        if (currentProfile.isGetMail != state) {
            currentProfile.setIsGetMail(state);
        } else {
            return;
        }

        applicationStore.updateProfile(currentProfile, new DisposableObserver<TUser>() {
            @Override
            public void onNext(TUser profile) {
            }

            @Override
            public void onError(Throwable e) {
                // Re-rendering the unchanged session profile puts the view's toggle back to the
                // last accepted value.
                showProfileInView(applicationStore.getCurrentSession().getProfile());
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void setSubsPush(boolean state) {
        // Same pattern as setSubsEmail, for the push flag.
        TUser currentProfile = applicationStore.getCurrentSession().getProfile().deepCopy();
        if (currentProfile.isGetPush != state) {
            currentProfile.setIsGetPush(state);
        } else {
            return;
        }

        applicationStore.updateProfile(currentProfile, new DisposableObserver<TUser>() {
            @Override
            public void onNext(TUser profile) {
            }

            @Override
            public void onError(Throwable e) {
                showProfileInView(applicationStore.getCurrentSession().getProfile());
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The given profile is sent as is; on success only loading is hidden, and on failure the
     * session profile is rendered again to undo the user's edits in the view.
     */
    public void saveProfile(TUser userProfile) {
        showViewLoading();

        applicationStore.updateProfile(userProfile, new DisposableObserver<TUser>() {
            @Override
            public void onNext(TUser profile) {
                hideViewLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
                showProfileInView(applicationStore.getCurrentSession().getProfile());
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The password reaches the request only through Params.forRequest; success reports
     * passwordSaved(true) and failure reports false plus the error message.
     */
    public void savePassword(String password) {
        showViewLoading();
        dataChangePassword.execute(new DisposableObserver<AuthSession>() {
            @Override
            public void onNext(AuthSession session) {
                hideViewLoading();
                passwordChanged();
            }

            @Override
            public void onError(Throwable e) {
                hideViewLoading();
                if (profileView != null) {
                    profileView.passwordSaved(false);
                }
                showErrorMessage(new DefaultErrorBundle(e));
            }

            @Override
            public void onComplete() {
            }
        }, DataChangePassword.Params.forRequest(password));
    }

    public void setAvatar(Bitmap photo) {
        // A null bitmap sends no request: the error text comes from a string resource wrapped in a
        // TException, and nothing is shown if no view is attached.
        if (photo != null) {
            showViewLoading();
        } else {
            if (profileView != null) {
                showErrorMessage(
                        new DefaultErrorBundle(
                                new TException(profileView.context().getString(R.string.err_image_load))));
            }
            return;
        }

        // The bitmap becomes a byte array carried as the TPicture image.
        byte[] byteStr = UtilsLib.photo2bytes(photo);

        TPicture picture = new TPicture();
        picture.setImg(byteStr);

        dataSetUserAvatar.execute(
                new DisposableObserver<Boolean>() {
                    @Override
                        public void onNext(Boolean result) {
                        hideViewLoading();
                        // A successful upload triggers a full profile reload, which shows loading
                        // again until the new profile arrives.
                        reLoadProfile();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideViewLoading();
                        showErrorMessage(new DefaultErrorBundle(e));
                    }

                    @Override
                    public void onComplete() {
                        // do nothing
                    }
                },
                DataSetUserAvatar.Params.forRequest(picture)
        );
    }
}

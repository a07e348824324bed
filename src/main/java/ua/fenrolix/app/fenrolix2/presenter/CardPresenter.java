/*
 * Shows the user's card built from the profile held in ApplicationStore. setView subscribes to the
 * store's profile reload subject, so every reloaded profile is rendered. initialize renders the
 * profile cached in the current session or, when there is none, reloads it with loading and error
 * handling. destroy disposes the subscription and drops the view, and each view helper checks for
 * null, so callbacks after destroy do nothing.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.exception.DefaultErrorBundle;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.view.CardView;

public class CardPresenter implements Presenter {

    @Inject ApplicationStore applicationStore;

    private CardView cardView;

    /**
     * Kept so destroy can end the subscription that setView creates.
     */
    private Disposable subscribeProfile;

    @Inject
    public CardPresenter(){
        App.getApplicationComponent().inject(this);
    }

    public void setView(CardView cardView)
    {
        this.cardView = cardView;
        // applicationStore must already be set here; the constructor's inject call provides it
        // before setView can run.
        subscribeProfile = applicationStore.getSubjects()
                .getProfileReloadSubject()
                .subscribe((TUser u) -> showProfileInView(u));

    }

    @Override public void resume() {}

    @Override public void pause() {}

    @Override
    public void destroy() {
        if(this.subscribeProfile!=null)
            this.subscribeProfile.dispose();
        this.cardView = null;
    }

    public void initialize(){
        // A profile already stored in the session is shown without any request.
        TUser profile = applicationStore.getCurrentSession().getProfile();
        if (profile!=null){
            showProfileInView(profile);
        } else
            reLoadProfile();
    }

    public void reLoadProfile(){
        // Retry is hidden before loading is shown so a reload never starts with the retry state
        // visible.
        this.hideViewRetry();
        this.showViewLoading();
        this.getProfile();
    }

    private void showViewLoading(){
        if (this.cardView != null)
            this.cardView.showLoading();
    }

    private void hideViewLoading(){
        if (this.cardView != null)
            this.cardView.hideLoading();
    }

    private void showViewRetry(){
        if (this.cardView != null)
            this.cardView.showRetry();
    }

    private void hideViewRetry(){
        if (this.cardView != null)
            this.cardView.hideRetry();
    }

    private void showErrorMessage(DefaultErrorBundle errorBundle){
        if (this.cardView != null)
            this.cardView.showError(errorBundle.getErrorMessage(this.cardView.context()));
    }

    private void showProfileInView(TUser user){
        if(this.cardView != null)
            this.cardView.renderCard(user);
    }

    private void getProfile(){
        // The store performs the reload and reports to this observer. On error, loading is hidden
        // and a message is shown, but showViewRetry is not called.
        applicationStore.reloadProfile(
                new DisposableObserver<TUser>() {
                    @Override
                    public void onNext(TUser user) {
                        CardPresenter.this.showProfileInView(user);
                        CardPresenter.this.hideViewLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CardPresenter.this.hideViewLoading();
                        CardPresenter.this.showErrorMessage(new DefaultErrorBundle(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

}

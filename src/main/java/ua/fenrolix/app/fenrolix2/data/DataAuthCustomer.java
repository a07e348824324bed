/*
 * Signs a user in through an external auth provider, then loads their profile before reporting
 * success. execute subscribes to authenticateByProvider on the thread executor and delivers
 * results on the post-execution scheduler to an AuthObserver. That observer stores the session in
 * ApplicationStore, starts getProfile, stores the profile under the email, and only then passes
 * the session on to the caller's observer. An error from either request goes straight to the
 * caller, and both subscriptions are registered through addDisposable.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TAuthProvider;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;

public class DataAuthCustomer extends UseCase<AuthSession, DataAuthCustomer.Params>{

    /**
     * Set by field injection after construction; buildUseCaseObservable and AuthObserver both use
     * its api, so it must be injected before execute runs.
     */
    @Inject
    ApplicationStore applicationStore;

    /**
     * Holds the request from the latest execute call. Each AuthObserver copies the params of its own call.
     */
    private Params params;

    @Inject
    DataAuthCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Only the first request is built here; cacheMode goes to authenticateByProvider, while
     * cacheModeProfile is kept for the later getProfile call.
     */
    @Override
    Observable<AuthSession> buildUseCaseObservable(Params params) {
        return applicationStore.api.authenticateByProvider(params.key, params.authProvider, params.cacheMode);
    }

    /**
     * UseCaseObserver receives a session only after the profile for it has been stored, never
     * straight from the auth call.
     */
    @Override
    public void execute(DisposableObserver<AuthSession> UseCaseObserver, Params params) {
        // Must be assigned before subscribing, because AuthObserver copies this field when it is
        // created.
        this.params = params;
        this.addDisposable(this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(new AuthObserver(UseCaseObserver)));
    }

    private class AuthObserver extends DisposableObserver<AuthSession> {

        private DisposableObserver<AuthSession> authObserver;
        /**
         * Copied at construction, so a later execute that replaces the outer field does not change
         * the email or provider this observer saves under.
         */
        private final Params params = DataAuthCustomer.this.params;

        public AuthObserver(DisposableObserver<AuthSession> authSessionDisposableSubscriber){
            this.authObserver = authSessionDisposableSubscriber;
        }

        @Override
        public void onNext(final AuthSession tAuthSession) {
            // The session is stored before the profile request starts, so it stays in
            // ApplicationStore even if getProfile fails.
            applicationStore.setNewUserSession(params.email, params.authProvider.name(), tAuthSession);

            addDisposable(applicationStore.api.getProfile(params.cacheModeProfile)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeWith(new DisposableObserver<TUser>() {
                        @Override
                        public void onNext(TUser tUser) {
                            applicationStore.setNewUserProfile(params.email, tUser);
                            // Runs once per emitted TUser, so if getProfile emits twice the caller
                            // gets the same session twice.
                            authObserver.onNext(tAuthSession);
                        }

                        @Override
                        public void onError(Throwable e) {
                            authObserver.onError(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }

        @Override
        public void onError(Throwable e) {
            authObserver.onError(e);
        }

        /**
         * The caller's observer is never sent onComplete by this chain; it only hears onNext or
         * onError.
         */
        @Override
        public void onComplete() {

        }
    }

    /**
     * Immutable request values, built only through forRequest. email is the key for both the
     * session and the profile, and authProvider.name() is saved as the provider label.
     */
    public static final class Params {

        private final String email;
        private final String key;
        private final TAuthProvider authProvider;
        private final int cacheMode;
        private final int cacheModeProfile;

        private Params(String email, String key, TAuthProvider authProvider, int cacheMode, int cacheModeProfile) {
            this.email = email;
            this.key = key;
            this.authProvider = authProvider;
            this.cacheMode = cacheMode;
            this.cacheModeProfile = cacheModeProfile;
        }

        public static Params forRequest(String email, String key, TAuthProvider authProvider, int cacheMode, int cacheModeProfile) {
            return new Params(email, key, authProvider, cacheMode, cacheModeProfile);
        }
    }


}

/*
 * Signs a user in with a login and password, then fetches their profile before telling the caller
 * it succeeded. execute runs authenticate on the thread executor and observes on the
 * post-execution scheduler through AuthObserver. That observer saves the session under the login
 * with the fixed provider name "EMAIL", requests the profile, saves it, and only then forwards the
 * session. Errors from either step go to the caller's observer, and both subscriptions are tracked
 * with addDisposable.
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
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;

public class DataAuthEmailCustomer extends UseCase<AuthSession, DataAuthEmailCustomer.Params>{

    /**
     * Field-injected after construction; it must be set before execute, since every request goes
     * through its api.
     */
    @Inject
    ApplicationStore applicationStore;

    /**
     * Holds the request from the latest execute call; each AuthObserver takes its own copy when it
     * is created.
     */
    private Params params;

    @Inject
    DataAuthEmailCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<AuthSession> buildUseCaseObservable(Params params) {
        // cacheMode applies only to this authenticate call; the profile request uses
        // cacheModeProfile.
        return applicationStore.api.authenticate(params.login, params.password, params.cacheMode);
    }

    @Override
    public void execute(DisposableObserver<AuthSession> UseCaseObserver, Params params) {
        // Must be assigned before subscribing, because AuthObserver copies this field rather than
        // the argument when it is created.
        this.params = params;
        this.addDisposable(this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(new AuthObserver(UseCaseObserver)));
    }

    private class AuthObserver extends DisposableObserver<AuthSession> {

        private DisposableObserver<AuthSession> authObserver;

        /**
         * A snapshot taken at construction, so overlapping execute calls each store results under
         * their own login.
         */
        private final Params params = DataAuthEmailCustomer.this.params;

        public AuthObserver(DisposableObserver<AuthSession> authSessionDisposableSubscriber){
            this.authObserver = authSessionDisposableSubscriber;
        }

        @Override
        public void onNext(final AuthSession tAuthSession) {
            // Saved before the profile request, so the session persists even if loading the
            // profile fails.
            applicationStore.setNewUserSession(params.login, params.authProviderName, tAuthSession);

            addDisposable(applicationStore.api.getProfile(params.cacheModeProfile)
                    .subscribeOn(Schedulers.from(threadExecutor))
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeWith(new DisposableObserver<TUser>() {
                        @Override
                        public void onNext(TUser tUser) {
                            applicationStore.setNewUserProfile(params.login, tUser);
                            // The caller gets one onNext for each profile emission, always
                            // carrying the session from the auth step.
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
         * Completion is not forwarded; the caller's observer only ever gets onNext or onError from
         * this chain.
         */
        @Override
        public void onComplete() {

        }
    }

    /**
     * Immutable request values made through forRequest; authProviderName is always "EMAIL" and
     * cannot be set by the caller.
     */
    public static final class Params {

        private final String login;
        private final String password;
        private final String authProviderName;
        private final int cacheMode;
        private final int cacheModeProfile;

        private Params(String login, String password, int cacheMode, int cacheModeProfile) {
            this.login = login;
            this.password = password;
            this.authProviderName = "EMAIL";
            this.cacheMode = cacheMode;
            this.cacheModeProfile = cacheModeProfile;
        }

        public static Params forRequest(String login, String password, int cacheMode, int cacheModeProfile) {
            return new Params(login, password, cacheMode, cacheModeProfile);
        }
    }


}

/*
 * Registers a new user through the server API, then loads that user's profile before reporting
 * success. execute records the Params, runs the registration call on a scheduler made from the
 * thread executor, delivers results on the post-execution scheduler, and routes them through an
 * AuthObserver. That observer stores the new session in ApplicationStore, requests the profile
 * with the same schedulers, stores the profile, and only then hands the session to the caller's
 * observer. An error from either request goes straight to the caller.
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

public class DataRegCustomer extends UseCase<AuthSession, DataRegCustomer.Params> {

    @Inject ApplicationStore applicationStore;
    /**
     * Kept from the last execute call. Each AuthObserver copies it when it is created, so a
     * response reads the user and cacheModeProfile of its own request.
     */
    private Params params;

    @Inject DataRegCustomer(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * Builds only the registration request. The profile step lives in AuthObserver, so code that
     * uses this method alone skips it.
     */
    @Override
    Observable<AuthSession> buildUseCaseObservable(Params params) {
        return applicationStore.api.registerNewUser(params.user, params.password);
    }

    /**
     * Overridden so the caller's observer is wrapped. Both this subscription and the nested
     * profile subscription are handed to addDisposable.
     */
    @Override public void execute(DisposableObserver<AuthSession> UseCaseObserver, Params params) {
        // Must be assigned before the AuthObserver below is constructed, because that observer
        // copies the field at creation.
        this.params = params;

        this.addDisposable(
                this.buildUseCaseObservable(params)
                        .subscribeOn(Schedulers.from(threadExecutor))
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(new AuthObserver(UseCaseObserver)));
    }

    public static final class Params {

        private final TUser user;
        private final String password;
        private final int cacheModeProfile;
        /**
         * Always the fixed value set in the constructor. forRequest gives no way to choose
         * another.
         */
        private final String authProviderName;

        private Params(TUser user, String password, int cacheModeProfile) {
            this.user = user;
            this.password = password;
            this.cacheModeProfile = cacheModeProfile;
            this.authProviderName = "EMAIL";
        }

        public static Params forRequest(TUser user, String password, int cacheModeProfile) {
            return new Params(user, password, cacheModeProfile);
        }
    }

    private class AuthObserver extends DisposableObserver<AuthSession> {
        private DisposableObserver<AuthSession> authObserver;
        private final Params params = DataRegCustomer.this.params;
        public AuthObserver(DisposableObserver<AuthSession> authObserver) {
            this.authObserver = authObserver;
        }

        @Override
        public void onNext(AuthSession tAuthSession) {
            // The session is stored, keyed by the phone from the request, before getProfile is
            // started.
            applicationStore.setNewUserSession(params.user.contactPhone, params.authProviderName, tAuthSession);
            addDisposable(applicationStore.api.getProfile(params.cacheModeProfile)
                        .subscribeOn(Schedulers.from(threadExecutor))
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(new DisposableObserver<TUser>() {
                            @Override
                            public void onNext(TUser user) {
                                applicationStore.setNewUserProfile(params.user.contactPhone, user);
                                // The caller sees the session only after the profile has been
                                // saved, so onNext reaching the caller means both requests
                                // succeeded.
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
         * Completion is not forwarded. The caller's observer gets onNext or onError, but never
         * onComplete.
         */
        @Override
        public void onComplete() {

        }
    }
}

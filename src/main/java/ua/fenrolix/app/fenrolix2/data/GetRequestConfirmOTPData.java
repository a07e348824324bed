/*
 * Confirms a login with a one-time code and, on success, records the returned AuthSession in the
 * ApplicationStore before handing it to the caller. execute replaces the base flow: it stores the
 * Params, builds the confirmUserData request, runs it on the thread executor, delivers results on
 * the post-execution scheduler and wraps the caller's observer in AuthObserver. Because
 * AuthObserver takes a copy of the stored Params when it is created, each session is saved under
 * the login of its own request.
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
import ua.fenrolix.app.fenrolix2.thrift.protocol.TConfirmationType;

public class GetRequestConfirmOTPData extends UseCase<AuthSession, GetRequestConfirmOTPData.Params> {

    public static final class Params {
        private final String login;
        private final String otp;
        private final TConfirmationType type;
        private final String authProviderName;

        private Params(String login, String otp, TConfirmationType type){
            this.login=login;
            this.otp=otp;
            this.type=type;
            // The provider name is fixed for every request, whatever the confirmation type, and it
            // is the value that setNewUserSession receives.
            this.authProviderName ="EMAIL";
        }

        public static Params forRequest(String login, String otp, TConfirmationType type) {
            return new Params(login, otp, type);
        }
    }

    @Inject
    ApplicationStore applicationStore;

    /**
     * Holds the params from the latest execute call. Each AuthObserver keeps its own copy, taken
     * when the request was made.
     */
    private Params params;

    @Inject
    GetRequestConfirmOTPData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<AuthSession> buildUseCaseObservable(Params params) {
        return applicationStore.api.confirmUserData(params.login, params.otp, params.type);
    }

    @Override
    public void execute(DisposableObserver<AuthSession> observer, GetRequestConfirmOTPData.Params properties) {
        // This must be set before subscribing, because AuthObserver copies login and provider name
        // from it when it is constructed.
        this.params = properties;
        // subscribeOn moves the api call onto the thread executor. observeOn moves every callback,
        // including the store update in onNext, onto the post-execution scheduler.
        this.addDisposable(this.buildUseCaseObservable(properties)
                .subscribeOn(Schedulers.from(this.threadExecutor))
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribeWith(new AuthObserver(observer)));
    }

    private class AuthObserver extends DisposableObserver<AuthSession> {

        private DisposableObserver<AuthSession> authObserver;

        /**
         * This is copied when the observer is constructed, so a later execute call that replaces
         * the outer params does not change which login this observer records.
         */
        private final Params params = GetRequestConfirmOTPData.this.params;

        public AuthObserver(DisposableObserver<AuthSession> authObserver){
            this.authObserver=authObserver;
        }

        @Override
        public void onNext(AuthSession authSession) {
            // The session is saved before the caller sees it, so the caller's onNext can already
            // find it in the store. If saving throws, the caller's onNext is not reached.
            applicationStore.setNewUserSession(params.login, params.authProviderName, authSession);
            authObserver.onNext(authSession);
        }

        @Override
        public void onError(Throwable e) {
            // Errors are forwarded unchanged, and nothing is written to the store.
            authObserver.onError(e);
        }

        /**
         * Completion is passed on to the caller's observer.
         */
        @Override
        public void onComplete() {
            authObserver.onComplete();
        }
    }

}

/*
 * Use case that fetches an anonymous AuthSession from the API and saves it in ApplicationStore
 * before handing it on. It overrides execute to wrap the caller's observer in AuthObserver, but
 * keeps the same scheduling: work subscribes on threadExecutor and results arrive on the
 * post-execution scheduler. The wrapper is registered through addDisposable, so disposing the use
 * case stops delivery to the caller as well.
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

public class DataAuthAnonymous extends UseCase<AuthSession, DataAuthAnonymous.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataAuthAnonymous(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<AuthSession> buildUseCaseObservable(Params params) {
        return applicationStore.api.getAnonymousSession(params.cacheMode);
    }

    @Override
    public void execute(DisposableObserver<AuthSession> UseCaseSubscriber, Params params) {
        final Observable<AuthSession> observable = this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        // subscribeWith returns the AuthObserver itself, which is what gets tracked for disposal.
        // The caller's observer is never subscribed directly.
        addDisposable(observable.subscribeWith(new AuthObserver(UseCaseSubscriber)));
    }

    // Stores the anonymous session before passing it on to the caller.
    private class AuthObserver extends DisposableObserver<AuthSession> {
        private DisposableObserver<AuthSession> authObserver;

        public AuthObserver(DisposableObserver<AuthSession> authObserver) {
            this.authObserver = authObserver;
        }

        @Override
        public void onNext(AuthSession authSession) {
            // The session is saved, with null passed for the first two arguments, before it is
            // forwarded. By the time the caller's onNext runs, the anonymous session is already
            // the current one in the store.
            applicationStore.setNewUserSession(null, null, authSession);
            authObserver.onNext(authSession);
        }

        @Override
        public void onError(Throwable e) {
            authObserver.onError(e);
        }

        /**
         * Completion is not forwarded, so the caller's onComplete never runs for this use case; it
         * only ever receives onNext or onError.
         */
        @Override
        public void onComplete() {
        }
    }

    public static final class Params {

        private final int cacheMode;

        private Params(int cacheMode) {
            this.cacheMode = cacheMode;
        }

        /**
         * The cache mode comes from the caller, unlike DataAuth, which forces CACHE_NONE.
         */
        public static Params forRequest(int cacheMode) {
            return new Params(cacheMode);
        }
    }
}

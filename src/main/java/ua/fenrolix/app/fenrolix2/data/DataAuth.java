/*
 * Use case that trades a token from an external sign-in provider for an AuthSession through the
 * API. Params always sets the cache mode to APICache.CACHE_NONE, so the request is never answered
 * from cache. Unlike DataAuthAnonymous, this class does not save the returned session itself; that
 * is left to whoever subscribes.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TAuthProvider;

public class DataAuth extends UseCase<AuthSession, DataAuth.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataAuth(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<AuthSession> buildUseCaseObservable(Params params) {
        return applicationStore.api.authenticateByProvider(params.token, params.authProvider, params.cacheMode);
    }

    public static final class Params {

        private final String token;
        private final TAuthProvider authProvider;
        private final int cacheMode;

        private Params(String token, TAuthProvider authProvider, int cacheMode) {
            this.token = token;
            this.authProvider = authProvider;
            this.cacheMode = cacheMode;
        }

        /**
         * The only way to build Params. Callers cannot choose a cache mode, because the
         * constructor is private and this method passes CACHE_NONE.
         */
        public static Params forRequest(String token, TAuthProvider authProvider) {
            return new Params(token, authProvider, APICache.CACHE_NONE);
        }
    }
}

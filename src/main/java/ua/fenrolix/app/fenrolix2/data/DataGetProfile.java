/*
 * Loads the user profile as a TUser by passing a single cacheMode value to the store's api. The
 * constructor hands the executors to the UseCase superclass, and applicationStore is set by field
 * injection only after the object exists.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;

/**
 * Запрос на получение профиля пользователя.
 */
public class DataGetProfile extends UseCase<TUser, DataGetProfile.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataGetProfile(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<TUser> buildUseCaseObservable(Params params) {
        // The cacheMode int is passed through unchanged; no range is checked here.
        return applicationStore.api.getProfile(params.cacheMode);
    }

    public static final class Params {
        private final int cacheMode;

        private Params(int cacheMode) {
            this.cacheMode = cacheMode;
        }

        public static Params forRequest(int cacheMode) {
            return new Params(cacheMode);
        }
    }
}

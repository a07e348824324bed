/*
 * Requests the user's address list as an ArrayList of TUserAddress, passing from, count and
 * cacheMode to the store's api. The three values travel in a Params object that can only be made
 * through forRequest. applicationStore is field-injected after the constructor has handed the
 * executors to UseCase.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;

/**
 * Запрос на получение списка адресов пользователя.
 */
public class DataGetUserAddressList extends UseCase<ArrayList<TUserAddress>, DataGetUserAddressList.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataGetUserAddressList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<ArrayList<TUserAddress>> buildUseCaseObservable(Params params) {
        // Argument order matters: forRequest(0, 20, m) leads to getUserAddressList(0, 20, m), and
        // swapping the getters would silently swap the meanings.
        return applicationStore.api.getUserAddressList(params.getFrom(), params.getCount(), params.getCacheMode());
    }

    public static final class Params {
        private final int from;
        private final int count; //количество
        private final int cacheMode;

        /**
         * Private so that forRequest is the only way in; values are stored as given, with no range
         * or sign checks.
         */
        private Params(int from, int count, int cacheMode) {
            this.from = from;
            this.count = count;
            this.cacheMode = cacheMode;
        }

        public static Params forRequest(int from, int count, int cacheMode) {
            return new Params(from, count, cacheMode);
        }

        public int getFrom() {
            return from;
        }

        public int getCount() {
            return count;
        }

        public int getCacheMode() {
            return cacheMode;
        }
    }
}

/*
 * Requests the user's receiver list as an ArrayList of TUserReceiver, handing from, count and
 * cacheMode to getUserReceiverList on the store's api. Params is immutable and built only through
 * forRequest. applicationStore is field-injected after the constructor passes the executors to
 * UseCase.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;

/**
 * Запрос на получение списка получателей пользователя.
 */
public class DataGetUserReceiversList extends UseCase<ArrayList<TUserReceiver>, DataGetUserReceiversList.Params> {
    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataGetUserReceiversList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<ArrayList<TUserReceiver>> buildUseCaseObservable(Params params) {
        // Values keep their order: forRequest(10, 5, m) becomes getUserReceiverList(10, 5, m).
        return applicationStore.api.getUserReceiverList(params.getFrom(), params.getCount(), params.getCacheMode());
    }

    public static final class Params {
        private final int from;
        private final int count; //количество
        private final int cacheMode;

        /**
         * Private so every Params comes from forRequest; nothing here rejects negative or zero
         * values, which go to the api as they are.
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

/*
 * Use case that reports a new state for a push message to the server API in ApplicationStore,
 * emitting the Boolean it returns. Params built by forRequest pair a long message id with a
 * TMessageState. buildUseCaseObservable hands both to setPushMessageState.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TMessageState;

public class DataSetPushMessageState extends UseCase<Boolean, DataSetPushMessageState.Params> {

    @Inject ApplicationStore applicationStore;

    @Inject
    DataSetPushMessageState(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<Boolean> buildUseCaseObservable(Params params) {
        // Reads the private Params fields directly, which Java permits because Params is nested in
        // this class.
        return applicationStore.api.setPushMessageState(params.messageId, params.state);
    }

    public static final class Params {

        private final long messageId;
        private final TMessageState state;

        private Params(long messageId, TMessageState state) {
            this.messageId = messageId;
            this.state = state;
        }

        /**
         * Only way to build Params, as the constructor is private. Both values are stored without
         * any check.
         */
        public static Params forRequest(long messageId, TMessageState state) {
            return new Params(messageId, state);
        }


    }
}

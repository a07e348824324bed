/*
 * Use case that sends a rating for an operation to the server API in ApplicationStore and emits
 * the Boolean it returns. Params from forRequest carry the operation id and the rate.
 * buildUseCaseObservable reads them straight from the private fields, which Java allows because
 * Params is nested here.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public class DataRateOperation extends UseCase<Boolean, DataRateOperation.Params> {

    @Inject ApplicationStore applicationStore;

    @Inject DataRateOperation(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override Observable<Boolean> buildUseCaseObservable(Params params) {
        return applicationStore.api.rateOperation(params.operationId, params.rate);
    }

    /**
     * No range check is made on operationId or rate. Both go to rateOperation exactly as given.
     */
    public static final class Params {

        private final int operationId;
        private final int  rate;

        private Params(int operationId, int rate) {
            this.operationId = operationId;
            this.rate = rate;
        }

        public static Params forRequest(int operationId, int rate) {
            return new Params(operationId, rate);
        }

    }
}

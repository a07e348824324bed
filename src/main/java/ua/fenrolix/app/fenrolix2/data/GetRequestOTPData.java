/*
 * Requests OTP data for a login and confirmation type by passing both to requestOTPData on the api
 * of the injected ApplicationStore, and emits the Boolean that call produces.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TConfirmationType;

public class GetRequestOTPData extends UseCase<Boolean, GetRequestOTPData.Params> {

    public static final class Params {
        private final String login;
        private final TConfirmationType type;

        private Params(String login, TConfirmationType type){
            this.login=login;
            this.type=type;
        }

        /**
         * Values are stored without checks, so a null login or type is passed on to the api
         * unchanged.
         */
        public static Params forRequest(String login, TConfirmationType type) {
            return new Params(login, type);
        }
    }

    /**
     * Filled by field injection after construction. buildUseCaseObservable reads it, so it must be
     * set before any request is built.
     */
    @Inject
    ApplicationStore applicationStore;

    @Inject
    GetRequestOTPData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread){
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<Boolean> buildUseCaseObservable(Params params) {
        return applicationStore.api.requestOTPData(params.login, params.type);
    }
}

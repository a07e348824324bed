/*
 * Asks the API to set a new password for the current user and emits the resulting AuthSession.
 * Unlike the auth use cases, it keeps the inherited execute and does not store the session.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;

public class DataChangePassword extends UseCase<AuthSession, DataChangePassword.Params> {

    @Inject
    ApplicationStore applicationStore;

    @Inject
    DataChangePassword(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    Observable<AuthSession> buildUseCaseObservable(Params params) {
        // A null applicationStore fails here when the observable is built, before any
        // subscription.
        return applicationStore.api.setNewUserPassword(params.password);
    }

    public static final class Params {

        private final String password;

        private Params(String password) {
            this.password = password;
        }

        public static Params forRequest(String password) {
            return new Params(password);
        }
    }
}

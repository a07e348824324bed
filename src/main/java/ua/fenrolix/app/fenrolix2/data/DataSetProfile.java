/*
 * Use case that sends a user profile to the server API in ApplicationStore and emits the TUser
 * that setProfile returns.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;

public class DataSetProfile extends UseCase<TUser, DataSetProfile.Params> {

    @Inject ApplicationStore applicationStore;

    @Inject DataSetProfile(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    /**
     * The TUser reference from Params is passed on as it is. No field is checked here.
     */
    @Override Observable<TUser> buildUseCaseObservable(Params params) {
        return applicationStore.api.setProfile(params.profile);
    }

    /**
     * Built only through forRequest, since the constructor is private.
     */
    public static final class Params {

        private final TUser profile;

        private Params(TUser profile) {
            this.profile = profile;
        }

        public static Params forRequest(TUser profile) {
            return new Params(profile);
        }
    }
}

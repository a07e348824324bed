/*
 * Sends a user receiver to the store's API add-or-update call and emits the resulting
 * TUserReceiver. Threading objects reach the UseCase superclass through the constructor. The store
 * field is filled by injection after construction, which must happen before buildUseCaseObservable
 * is called.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;

/**
 * This class is an implementation of {@link UseCase} that adds or updates a user receiver.
 */
 public class DataUpdateUserReceiver extends UseCase<TUserReceiver, DataUpdateUserReceiver.Params> {

  @Inject
  ApplicationStore applicationStore;

  @Inject
  DataUpdateUserReceiver(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override Observable<TUserReceiver> buildUseCaseObservable(Params params) {
    // No operators are added here; whatever the API Observable emits, including errors, is what
    // this method returns.
    return applicationStore.api.addOrUpdateUserReceiver(params.userReceiver);
  }

  public static final class Params {
    private final TUserReceiver userReceiver;

    private Params(final TUserReceiver userReceiver) {
      this.userReceiver = userReceiver;
    }

    public static Params forRequest(final TUserReceiver userReceiver) {
      return new Params(userReceiver);
    }
  }
}

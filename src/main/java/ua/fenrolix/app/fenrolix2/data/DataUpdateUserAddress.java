/*
 * Sends a user address to the store's API add-or-update call and emits the TUserAddress that call
 * yields. The executors go to the UseCase superclass through the constructor, and the store is
 * injected into a field after construction. That store must be present before
 * buildUseCaseObservable runs.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;

/**
 * This class is an implementation of {@link UseCase} that adds or updates a user address.
 */
 public class DataUpdateUserAddress extends UseCase<TUserAddress, DataUpdateUserAddress.Params> {

  @Inject
  ApplicationStore applicationStore;

  @Inject
  DataUpdateUserAddress(ThreadExecutor threadExecutor,
                         PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override Observable<TUserAddress> buildUseCaseObservable(Params params) {
    return applicationStore.api.addOrUpdateUserAddress(params.userAddress);
  }

  /**
   * Immutable holder created only through forRequest, since the constructor is private; the
   * address is stored without a null check.
   */
  public static final class Params {
    private final TUserAddress userAddress;

    private Params(final TUserAddress userAddress) {
      this.userAddress = userAddress;
    }

    public static Params forRequest(final TUserAddress userAddress) {
      return new Params(userAddress);
    }
  }
}

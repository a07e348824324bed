/*
 * Sends a picture to the store's API avatar call through the UseCase base class. The two executors
 * arrive through the constructor and are handed to the superclass. The store is set into a field
 * afterwards, so buildUseCaseObservable works only once that field has been filled.
 */
package ua.fenrolix.app.fenrolix2.data;

import io.reactivex.Observable;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TPicture;

/**
 * This class is an implementation of {@link UseCase} that sets the user avatar.
 */
 public class DataSetUserAvatar extends UseCase<Boolean, DataSetUserAvatar.Params> {

  @Inject
  ApplicationStore applicationStore;

  @Inject
  DataSetUserAvatar(ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
  }

  @Override Observable<Boolean> buildUseCaseObservable(Params params) {
    // Returns the API's Observable as is, with no mapping, and passes the picture on without a
    // null check.
    return applicationStore.api.setUserAvatar(params.picture);
  }

  public static final class Params {
    private final TPicture picture;

    private Params(final TPicture picture) {
      this.picture = picture;
    }

    public static Params forRequest(final TPicture picture) {
      return new Params(picture);
    }
  }
}

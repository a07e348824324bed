/*
 * Assembles a DataGetFilterGroupsList on each get. The constructor gets the resolved thread
 * executor and post-execution thread, and DataGetFilterGroupsList_MembersInjector then sets
 * applicationStore from the third provider. The providers are only stored by the constructor and
 * create, so resolution is lazy and happens once per provider per get call.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetFilterGroupsList_Factory implements Factory<DataGetFilterGroupsList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetFilterGroupsList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetFilterGroupsList get() {
    // The constructor accepts only the executor values, so the store cannot be supplied here.
    DataGetFilterGroupsList instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataGetFilterGroupsList_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetFilterGroupsList_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetFilterGroupsList_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Returns an object whose applicationStore is still null; injectApplicationStore must be called
   * before the use case builds its Observable.
   */
  public static DataGetFilterGroupsList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataGetFilterGroupsList(threadExecutor, postExecutionThread);
  }
}

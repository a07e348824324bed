/*
 * Dagger factory for DataSetProfile. get creates the use case from the thread executor and
 * post-execution thread providers, then injects its ApplicationStore field, so it returns a ready
 * object. A new instance is produced on each get call. create simply wraps the three providers.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataSetProfile_Factory implements Factory<DataSetProfile> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataSetProfile_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataSetProfile get() {
    // Field injection needs an existing object, so construction runs first and the store is
    // assigned just after.
    DataSetProfile instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataSetProfile_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataSetProfile_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataSetProfile_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Calls the constructor only. The object's applicationStore stays null until
   * injectApplicationStore sets it.
   */
  public static DataSetProfile newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataSetProfile(threadExecutor, postExecutionThread);
  }
}

/*
 * Creates DataUpdateUserReceiver objects: get builds one from the thread executor and
 * post-execution thread providers, then hands it and a store from the third provider to the
 * members injector. Because providers are queried per call, whether two instances share a store
 * depends on how that provider is scoped.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataUpdateUserReceiver_Factory implements Factory<DataUpdateUserReceiver> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  /**
   * Keeps the providers without calling them, so nothing is created until get runs.
   */
  public DataUpdateUserReceiver_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataUpdateUserReceiver get() {
    // The store is assigned only after this constructor call; an instance taken before the next
    // statement has a null store.
    DataUpdateUserReceiver instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataUpdateUserReceiver_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataUpdateUserReceiver_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataUpdateUserReceiver_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Leaves applicationStore unset; pair it with
   * DataUpdateUserReceiver_MembersInjector.injectApplicationStore before use.
   */
  public static DataUpdateUserReceiver newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DataUpdateUserReceiver(threadExecutor, postExecutionThread);
  }
}

/*
 * Supplies DataGetOrderById instances: get constructs one with the resolved thread executor and
 * post-execution thread, then assigns applicationStore through DataGetOrderById_MembersInjector.
 * The three providers are kept from construction, and each is asked again on every get.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetOrderById_Factory implements Factory<DataGetOrderById> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetOrderById_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetOrderById get() {
    DataGetOrderById instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This step must follow construction; without it applicationStore stays null and building the
    // order lookup fails on first use.
    DataGetOrderById_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * create and the constructor resolve nothing, so a provider that fails only does so when get
   * runs.
   */
  public static DataGetOrderById_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetOrderById_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Construction only, so callers using this directly must set applicationStore themselves, for
   * example with DataGetOrderById_MembersInjector.injectApplicationStore.
   */
  public static DataGetOrderById newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataGetOrderById(threadExecutor, postExecutionThread);
  }
}

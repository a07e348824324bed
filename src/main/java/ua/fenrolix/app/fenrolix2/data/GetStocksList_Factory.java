/*
 * Builds GetStocksList objects for Dagger. get() first builds the object through newInstance,
 * using a thread executor and a post-execution thread from their providers. It then sets the
 * application store on that finished object through GetStocksList_MembersInjector. The store can
 * only be set once the object exists, so this order cannot be swapped.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetStocksList_Factory implements Factory<GetStocksList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetStocksList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetStocksList get() {
    // Each get() call asks all three providers again, so whether callers share dependencies
    // depends on how those providers are scoped.
    GetStocksList instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    GetStocksList_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() runs.
   */
  public static GetStocksList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetStocksList_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link GetStocksList#GetStocksList(ThreadExecutor, PostExecutionThread)}. */
  public static GetStocksList newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetStocksList(threadExecutor, postExecutionThread);
  }
}

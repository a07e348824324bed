/*
 * Produces GetProductsList instances by constructing them with a ThreadExecutor and a
 * PostExecutionThread, then filling the applicationStore field through
 * GetProductsList_MembersInjector. create only keeps the three providers, and every get call asks
 * all of them again for fresh values.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetProductsList_Factory implements Factory<GetProductsList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetProductsList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetProductsList get() {
    GetProductsList instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The store must be set before the instance is returned, because buildUseCaseObservable reads
    // applicationStore.api on every request.
    GetProductsList_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static GetProductsList_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetProductsList_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  public static GetProductsList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetProductsList(threadExecutor, postExecutionThread);
  }
}

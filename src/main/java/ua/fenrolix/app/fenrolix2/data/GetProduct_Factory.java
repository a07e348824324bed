/*
 * Creates GetProduct instances by calling its two-argument constructor with a ThreadExecutor and a
 * PostExecutionThread from their providers, then setting its applicationStore field through
 * GetProduct_MembersInjector. All three providers are asked again on every get call, while create
 * only stores the providers without resolving them.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetProduct_Factory implements Factory<GetProduct> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetProduct_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetProduct get() {
    GetProduct instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This must run after newInstance. Skipping it leaves applicationStore unset on the instance
    // that is returned.
    GetProduct_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static GetProduct_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetProduct_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Static, so the constructor call can be reused without a factory object; the result still has
   * no ApplicationStore until it is injected.
   */
  public static GetProduct newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetProduct(threadExecutor, postExecutionThread);
  }
}

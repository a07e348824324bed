/*
 * Supplies GetShopAllData to Dagger: get() pulls a ThreadExecutor and a PostExecutionThread from
 * their providers and builds the use case through newInstance. It then sets the applicationStore
 * field via GetShopAllData_MembersInjector before returning the instance. create() wraps three
 * providers into a factory, and newInstance() exposes the constructor alone.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetShopAllData_Factory implements Factory<GetShopAllData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetShopAllData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetShopAllData get() {
    // The order matters, because the field write needs an existing object. Returning before it
    // would leave applicationStore null, and buildUseCaseObservable would throw
    // NullPointerException on first use.
    GetShopAllData instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    GetShopAllData_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static GetShopAllData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetShopAllData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Sets no store, so the caller must inject one.
   */
  public static GetShopAllData newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetShopAllData(threadExecutor, postExecutionThread);
  }
}

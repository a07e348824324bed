/*
 * Creates GetShopCatalogList instances for Dagger: get() builds one from the thread executor and
 * post-execution thread providers, then writes its applicationStore through
 * GetShopCatalogList_MembersInjector. Each get() call draws fresh values from all three providers.
 * create() builds the factory from providers, and newInstance() calls the constructor without any
 * injection.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetShopCatalogList_Factory implements Factory<GetShopCatalogList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetShopCatalogList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetShopCatalogList get() {
    // Injection follows construction because the store is a field rather than a constructor
    // argument. Skipping it would leave applicationStore null when buildUseCaseObservable
    // dereferences it.
    GetShopCatalogList instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    GetShopCatalogList_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static GetShopCatalogList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetShopCatalogList_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * The returned object has no store yet, so the caller must inject one before use.
   */
  public static GetShopCatalogList newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetShopCatalogList(threadExecutor, postExecutionThread);
  }
}

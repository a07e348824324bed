/*
 * Creates GetProductsSearchList instances in two steps. The constructor receives a ThreadExecutor
 * and a PostExecutionThread, then GetProductsSearchList_MembersInjector writes the
 * ApplicationStore into the public field. Each get call pulls new values from all three providers,
 * and create resolves none of them.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetProductsSearchList_Factory implements Factory<GetProductsSearchList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetProductsSearchList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetProductsSearchList get() {
    GetProductsSearchList instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Injection has to happen after construction, since the constructor does not take the store.
    // Without this call applicationStore stays null.
    GetProductsSearchList_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory; no dependency is requested until get is called.
   */
  public static GetProductsSearchList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetProductsSearchList_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Builds the object without its store, so the caller is responsible for injecting
   * applicationStore before any request is made.
   */
  public static GetProductsSearchList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetProductsSearchList(threadExecutor, postExecutionThread);
  }
}

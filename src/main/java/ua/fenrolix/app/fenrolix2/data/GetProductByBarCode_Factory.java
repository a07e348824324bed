/*
 * Builds GetProductByBarCode instances in two steps. The constructor gets a ThreadExecutor and a
 * PostExecutionThread, then the ApplicationStore field is filled through the members injector's
 * static helper. Each get call asks all three providers again, so whether instances share these
 * dependencies depends on how the providers behave.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetProductByBarCode_Factory implements Factory<GetProductByBarCode> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetProductByBarCode_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetProductByBarCode get() {
    GetProductByBarCode instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Field injection has to follow construction. An instance returned before this step would
    // still have a null applicationStore when it builds a request.
    GetProductByBarCode_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get is called on the returned
   * factory.
   */
  public static GetProductByBarCode_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetProductByBarCode_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  public static GetProductByBarCode newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetProductByBarCode(threadExecutor, postExecutionThread);
  }
}

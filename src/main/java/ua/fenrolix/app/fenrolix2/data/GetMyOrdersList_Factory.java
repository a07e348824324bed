/*
 * Builds GetMyOrdersList objects: the constructor takes the thread executor and post-execution
 * thread, and the application store is written afterwards through GetMyOrdersList_MembersInjector.
 * The three providers are kept from construction and queried again on each get call.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetMyOrdersList_Factory implements Factory<GetMyOrdersList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  /**
   * Only stores the providers; none is called until get.
   */
  public GetMyOrdersList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetMyOrdersList get() {
    // Assignment of the store must follow construction; without it the use case would throw on its
    // first buildUseCaseObservable call when it reads applicationStore.api.
    GetMyOrdersList instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    GetMyOrdersList_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static GetMyOrdersList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetMyOrdersList_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Returns an object with no store; callers of this path must inject it themselves.
   */
  public static GetMyOrdersList newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMyOrdersList(threadExecutor, postExecutionThread);
  }
}

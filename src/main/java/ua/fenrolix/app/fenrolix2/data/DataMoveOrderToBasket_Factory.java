/*
 * Dagger factory for DataMoveOrderToBasket. get constructs the use case from the thread executor
 * and post-execution thread providers, then injects the ApplicationStore field, so the object it
 * returns is fully wired. Each get call makes a new instance and asks every provider again. create
 * wraps the three providers.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataMoveOrderToBasket_Factory implements Factory<DataMoveOrderToBasket> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataMoveOrderToBasket_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataMoveOrderToBasket get() {
    // Construction comes first and field injection second. An object made through newInstance
    // alone still has a null applicationStore.
    DataMoveOrderToBasket instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataMoveOrderToBasket_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataMoveOrderToBasket_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataMoveOrderToBasket_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Runs only the constructor and touches no provider, so the applicationStore field is left for
   * the caller to set.
   */
  public static DataMoveOrderToBasket newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataMoveOrderToBasket(threadExecutor, postExecutionThread);
  }
}

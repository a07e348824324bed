/*
 * Creates DataAddUpdateBasketItem instances for the injection graph. Each get call builds a new
 * instance from the two executor providers through the constructor, then sets applicationStore
 * through the members injector, so the returned object is complete. The factory holds providers
 * rather than values, so every get pulls from them again. create builds the factory, and
 * newInstance performs construction alone.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAddUpdateBasketItem_Factory implements Factory<DataAddUpdateBasketItem> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAddUpdateBasketItem_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataAddUpdateBasketItem get() {
    DataAddUpdateBasketItem instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Field injection must follow construction. An instance made with newInstance alone still has
    // applicationStore set to null.
    DataAddUpdateBasketItem_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataAddUpdateBasketItem_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAddUpdateBasketItem_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  public static DataAddUpdateBasketItem newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DataAddUpdateBasketItem(threadExecutor, postExecutionThread);
  }
}

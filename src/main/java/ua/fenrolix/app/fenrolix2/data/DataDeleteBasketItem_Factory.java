/*
 * Builds DataDeleteBasketItem objects for Dagger in two steps. get() first runs the two-argument
 * constructor with values taken from the thread executor and post-execution thread providers. It
 * then passes the new object and a value from the ApplicationStore provider to
 * DataDeleteBasketItem_MembersInjector.injectApplicationStore, and only after that second step
 * returns the object, so callers of get() never see it without its store. The static create()
 * wraps three providers in a factory, and newInstance() builds a bare object with no store set.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataDeleteBasketItem_Factory implements Factory<DataDeleteBasketItem> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataDeleteBasketItem_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override public DataDeleteBasketItem get() {  
    DataDeleteBasketItem instance = 
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Without this call the returned object would never receive its ApplicationStore.
    DataDeleteBasketItem_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataDeleteBasketItem_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataDeleteBasketItem_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataDeleteBasketItem#DataDeleteBasketItem(ThreadExecutor, PostExecutionThread)}. */
  public static DataDeleteBasketItem newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    return new DataDeleteBasketItem(threadExecutor, postExecutionThread);
  }
}

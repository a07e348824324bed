/*
 * Creates DataMakePreOrder objects for Dagger from providers of a thread executor, a
 * post-execution thread and the store. get() first calls the constructor, then injects
 * applicationStore through DataMakePreOrder_MembersInjector, so the object it returns has every
 * dependency set. A new instance is made on each call, and each provider is asked once.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataMakePreOrder_Factory implements Factory<DataMakePreOrder> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataMakePreOrder_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataMakePreOrder get() {  
    DataMakePreOrder instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Has to follow construction because the store is a field; skipping it leaves makePreOrder to
    // run against a null store.
    DataMakePreOrder_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataMakePreOrder_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    // Only keeps the providers; they are not called here.
    return new DataMakePreOrder_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataMakePreOrder#DataMakePreOrder} */
  public static DataMakePreOrder newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    // Constructor only, without the store; the caller must inject applicationStore before use.
    return new DataMakePreOrder(threadExecutor, postExecutionThread);
  }
}

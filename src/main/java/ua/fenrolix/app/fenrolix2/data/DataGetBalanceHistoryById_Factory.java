/*
 * Makes DataGetBalanceHistoryById use cases for Dagger. get() asks the ThreadExecutor and
 * PostExecutionThread providers for values, builds the object through newInstance, and then uses
 * DataGetBalanceHistoryById_MembersInjector.injectApplicationStore to fill its store from the
 * third provider. Only then can the returned object reach getBalanceHistoryById; without the
 * second step its applicationStore would stay null. create() is a static wrapper around the
 * constructor, so callers can obtain a factory from three providers.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetBalanceHistoryById_Factory implements Factory<DataGetBalanceHistoryById> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetBalanceHistoryById_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  /**
   * Every call yields a new object, so no use case is shared between callers of get().
   */
  @Override public DataGetBalanceHistoryById get() {  
    DataGetBalanceHistoryById instance = 
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataGetBalanceHistoryById_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetBalanceHistoryById_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetBalanceHistoryById_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataGetBalanceHistoryById#DataGetBalanceHistoryById(ThreadExecutor, PostExecutionThread)}. */
  public static DataGetBalanceHistoryById newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    // Constructor injection only; applicationStore is left null.
    return new DataGetBalanceHistoryById(threadExecutor, postExecutionThread);
  }
}

/*
 * Builds DataGetBalanceHistory use cases for Dagger. get() passes values from the ThreadExecutor
 * and PostExecutionThread providers to newInstance. It then calls
 * DataGetBalanceHistory_MembersInjector.injectApplicationStore with a value from the third
 * provider, because the use case reaches getBalanceHistory only through that store. Each provider
 * is asked for a value on every get() call, and create() merely wraps the three providers in a new
 * factory.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetBalanceHistory_Factory implements Factory<DataGetBalanceHistory> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetBalanceHistory_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override public DataGetBalanceHistory get() {  
    DataGetBalanceHistory instance = 
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Needed because the constructor leaves applicationStore null; the field has no initializer.
    DataGetBalanceHistory_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetBalanceHistory_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetBalanceHistory_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataGetBalanceHistory#DataGetBalanceHistory(ThreadExecutor, PostExecutionThread)}. */
  public static DataGetBalanceHistory newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    // Returns an object without its ApplicationStore, so it is not ready for
    // buildUseCaseObservable until injected.
    return new DataGetBalanceHistory(threadExecutor, postExecutionThread);
  }
}

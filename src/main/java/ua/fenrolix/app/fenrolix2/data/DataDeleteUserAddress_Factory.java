/*
 * Produces DataDeleteUserAddress use cases for Dagger. get() calls newInstance with values from
 * the ThreadExecutor and PostExecutionThread providers, which reach the UseCase super constructor.
 * It then sets the applicationStore field through
 * DataDeleteUserAddress_MembersInjector.injectApplicationStore. The order matters because the
 * field is null right after construction and buildUseCaseObservable reads it. create() is the
 * static way to build the factory from three providers.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataDeleteUserAddress_Factory implements Factory<DataDeleteUserAddress> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataDeleteUserAddress_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  /**
   * Each call makes a new DataDeleteUserAddress; whether the providers return shared dependencies
   * depends on their bindings.
   */
  @Override public DataDeleteUserAddress get() {  
    DataDeleteUserAddress instance = 
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataDeleteUserAddress_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataDeleteUserAddress_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataDeleteUserAddress_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataDeleteUserAddress#DataDeleteUserAddress(ThreadExecutor, PostExecutionThread)}. */
  public static DataDeleteUserAddress newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    // Returns an object whose applicationStore is still null; the caller must inject it before
    // use.
    return new DataDeleteUserAddress(threadExecutor, postExecutionThread);
  }
}

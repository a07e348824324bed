/*
 * Creates DataDeleteUserReceiver objects for Dagger by constructor injection followed by field
 * injection. get() builds the object through newInstance with the current ThreadExecutor and
 * PostExecutionThread provider values. It then stores an ApplicationStore in it via
 * DataDeleteUserReceiver_MembersInjector.injectApplicationStore before returning it, because the
 * delete call in buildUseCaseObservable goes through that store. The providers are kept in final
 * fields and asked for values on every get() call; create() only wraps them in a new factory.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataDeleteUserReceiver_Factory implements Factory<DataDeleteUserReceiver> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataDeleteUserReceiver_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override public DataDeleteUserReceiver get() {  
    DataDeleteUserReceiver instance = 
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Skipping this step would return an object whose applicationStore is null.
    DataDeleteUserReceiver_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataDeleteUserReceiver_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataDeleteUserReceiver_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataDeleteUserReceiver#DataDeleteUserReceiver(ThreadExecutor, PostExecutionThread)}. */
  public static DataDeleteUserReceiver newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    // Bypasses field injection, so the result still lacks its ApplicationStore.
    return new DataDeleteUserReceiver(threadExecutor, postExecutionThread);
  }
}

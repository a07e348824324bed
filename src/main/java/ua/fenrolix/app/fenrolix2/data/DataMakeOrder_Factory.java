/*
 * Builds DataMakeOrder objects for Dagger by constructing with a thread executor and a
 * post-execution thread and then injecting applicationStore through the members injector. Each
 * get() returns a new, fully wired instance and queries each of the three providers once.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataMakeOrder_Factory implements Factory<DataMakeOrder> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataMakeOrder_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataMakeOrder get() {  
    DataMakeOrder instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after construction because the store is a field; without it, reading
    // applicationStore.api would throw NullPointerException.
    DataMakeOrder_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataMakeOrder_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    // Only stores the providers; nothing is resolved until get().
    return new DataMakeOrder_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataMakeOrder#DataMakeOrder} */
  public static DataMakeOrder newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    // Does no field injection; a DataMakeOrder built this way needs applicationStore set before it
    // runs.
    return new DataMakeOrder(threadExecutor, postExecutionThread);
  }
}

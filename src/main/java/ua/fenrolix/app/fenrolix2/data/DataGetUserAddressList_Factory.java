/*
 * Creates DataGetUserAddressList objects for Dagger from providers of the thread executor, the
 * post-execution thread and the store. get() runs the constructor first and the field injection
 * second, returning only a fully wired instance; each call produces a fresh object and asks each
 * provider once.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetUserAddressList_Factory implements Factory<DataGetUserAddressList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetUserAddressList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetUserAddressList get() {  
    DataGetUserAddressList instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must come after construction since applicationStore is a field; leaving it out makes the
    // later api call fail with NullPointerException.
    DataGetUserAddressList_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetUserAddressList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    // Only captures the providers; none of them is queried here.
    return new DataGetUserAddressList_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataGetUserAddressList#DataGetUserAddressList} */
  public static DataGetUserAddressList newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    // Bypasses field injection, so applicationStore stays null until set separately.
    return new DataGetUserAddressList(threadExecutor, postExecutionThread);
  }
}

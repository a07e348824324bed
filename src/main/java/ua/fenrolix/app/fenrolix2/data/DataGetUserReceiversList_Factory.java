/*
 * Produces DataGetUserReceiversList objects for Dagger. It keeps providers for the thread
 * executor, the post-execution thread and the store; get() constructs with the first two and then
 * injects the third, so no caller sees an instance without its store. Every get() call builds a
 * new object and calls each provider once.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetUserReceiversList_Factory
    implements Factory<DataGetUserReceiversList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetUserReceiversList_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetUserReceiversList get() {  
    DataGetUserReceiversList instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // The ordering is required: the field can only be written once the object exists, and skipping
    // this would leave the api call to dereference null.
    DataGetUserReceiversList_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetUserReceiversList_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetUserReceiversList_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataGetUserReceiversList#DataGetUserReceiversList} */
  public static DataGetUserReceiversList newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    // Constructor alone; applicationStore must still be injected before the use case runs.
    return new DataGetUserReceiversList(threadExecutor, postExecutionThread);
  }
}

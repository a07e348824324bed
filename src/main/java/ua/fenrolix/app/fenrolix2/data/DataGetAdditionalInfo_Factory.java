/*
 * Assembles DataGetAdditionalInfo use cases for Dagger. get() runs the package-private constructor
 * through newInstance, which works because the factory sits in the same package, using values from
 * the ThreadExecutor and PostExecutionThread providers. It then fills applicationStore through
 * DataGetAdditionalInfo_MembersInjector.injectApplicationStore and returns the finished object.
 * Both steps have to happen before the use case runs, since getAdditionalInfo is reached through
 * that store.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetAdditionalInfo_Factory implements Factory<DataGetAdditionalInfo> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetAdditionalInfo_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  /**
   * A new DataGetAdditionalInfo is built on every call; the factory itself keeps no instance.
   */
  @Override public DataGetAdditionalInfo get() {  
    DataGetAdditionalInfo instance = 
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataGetAdditionalInfo_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetAdditionalInfo_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetAdditionalInfo_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataGetAdditionalInfo#DataGetAdditionalInfo(ThreadExecutor, PostExecutionThread)}. */
  public static DataGetAdditionalInfo newInstance(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {  
    // The object returned here has no ApplicationStore yet.
    return new DataGetAdditionalInfo(threadExecutor, postExecutionThread);
  }
}

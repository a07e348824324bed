/*
 * Builds DataChangePassword objects for Dagger. get passes the ThreadExecutor and
 * PostExecutionThread from their providers into newInstance, then injects the ApplicationStore
 * field through DataChangePassword_MembersInjector. Every call returns a new instance.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataChangePassword_Factory
    implements Factory<DataChangePassword> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Separate from the constructor arguments, because the use case receives its store through a
   * field.
   */
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataChangePassword_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataChangePassword get() {
    DataChangePassword instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must happen before the instance is used, since buildUseCaseObservable reads
    // applicationStore.api.
    DataChangePassword_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataChangePassword_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataChangePassword_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Returns an instance whose store is unset, so injection must follow.
   */
  public static DataChangePassword newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataChangePassword(threadExecutor, postExecutionThread);
  }
}

/*
 * Gives Dagger a way to build DataAuthEmailCustomer. get takes a ThreadExecutor and a
 * PostExecutionThread from their providers, constructs the use case via newInstance, and then uses
 * DataAuthEmailCustomer_MembersInjector to put the ApplicationStore into its field. A new instance
 * is produced on every call, and each call looks up all three providers again.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAuthEmailCustomer_Factory
    implements Factory<DataAuthEmailCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Kept apart from the constructor arguments because the use case takes its store through field
   * injection.
   */
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAuthEmailCustomer_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataAuthEmailCustomer get() {
    DataAuthEmailCustomer instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Required before returning, since buildUseCaseObservable and the observers read
    // applicationStore.api.
    DataAuthEmailCustomer_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataAuthEmailCustomer_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAuthEmailCustomer_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Returns an instance without its store, which is only safe to execute after injection.
   */
  public static DataAuthEmailCustomer newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataAuthEmailCustomer(threadExecutor, postExecutionThread);
  }
}

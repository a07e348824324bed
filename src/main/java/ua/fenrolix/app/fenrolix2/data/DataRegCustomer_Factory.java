/*
 * Dagger factory for DataRegCustomer. get constructs the use case with the thread executor and
 * post-execution thread from their providers, then injects the ApplicationStore field through
 * DataRegCustomer_MembersInjector. Every get call produces a separate instance. create stores the
 * three providers in a new factory.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataRegCustomer_Factory implements Factory<DataRegCustomer> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataRegCustomer_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataRegCustomer get() {
    // Constructor first, field second. Until the next line runs, applicationStore is null, and any
    // execute call would fail on it.
    DataRegCustomer instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataRegCustomer_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataRegCustomer_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataRegCustomer_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Runs the constructor only. The ApplicationStore field is left unset for the caller to inject.
   */
  public static DataRegCustomer newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataRegCustomer(threadExecutor, postExecutionThread);
  }
}

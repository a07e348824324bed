/*
 * Dagger factory for DataRateOperation. get builds the use case from the thread executor and
 * post-execution thread providers, then sets its ApplicationStore field through the members
 * injector's static method. A new instance results from every get call. create only stores the
 * three providers.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataRateOperation_Factory implements Factory<DataRateOperation> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataRateOperation_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataRateOperation get() {
    // The order matters: the field can only be injected once the object exists, so newInstance
    // must run before injectApplicationStore.
    DataRateOperation instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataRateOperation_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataRateOperation_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataRateOperation_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Constructor call only. The returned object still lacks its ApplicationStore until
   * injectApplicationStore runs.
   */
  public static DataRateOperation newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataRateOperation(threadExecutor, postExecutionThread);
  }
}

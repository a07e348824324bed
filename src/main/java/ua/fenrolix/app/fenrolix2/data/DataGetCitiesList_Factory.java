/*
 * Produces DataGetCitiesList objects: get constructs one from the thread executor and
 * post-execution thread, then sets its applicationStore through DataGetCitiesList_MembersInjector.
 * create and the constructor only capture the three providers. Nothing is resolved until get, and
 * every get call resolves each provider again.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetCitiesList_Factory implements Factory<DataGetCitiesList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetCitiesList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetCitiesList get() {
    // The store can only be set after the object exists, since the constructor takes just the two
    // executor values.
    DataGetCitiesList instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataGetCitiesList_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetCitiesList_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetCitiesList_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Skips field injection, leaving applicationStore null until something calls
   * injectApplicationStore.
   */
  public static DataGetCitiesList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataGetCitiesList(threadExecutor, postExecutionThread);
  }
}

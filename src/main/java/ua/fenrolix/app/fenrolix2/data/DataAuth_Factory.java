/*
 * Produces DataAuth objects for Dagger. get calls newInstance with the executor and post-execution
 * thread from their providers, then sets the ApplicationStore field through
 * DataAuth_MembersInjector before returning. Nothing is cached: every get creates a new DataAuth
 * and queries all three providers.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAuth_Factory implements Factory<DataAuth> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Used only after construction, because the store is injected into a field rather than into the
   * constructor.
   */
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAuth_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataAuth get() {
    DataAuth instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Constructor injection happens first because the field can only be written on an object that
    // already exists.
    DataAuth_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataAuth_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAuth_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Yields a DataAuth with applicationStore still unset.
   */
  public static DataAuth newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataAuth(threadExecutor, postExecutionThread);
  }
}

/*
 * Supplies DataAuthAnonymous objects to Dagger. get first builds the use case from a
 * ThreadExecutor and a PostExecutionThread taken from their providers, then hands it to
 * DataAuthAnonymous_MembersInjector to fill its applicationStore field, and returns it. Every get
 * call creates a new instance.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAuthAnonymous_Factory
    implements Factory<DataAuthAnonymous> {
  /**
   * Providers are kept rather than their values, so each get asks them again; whether that yields
   * a shared object depends on how each provider is bound.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAuthAnonymous_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataAuthAnonymous get() {
    // The constructor must run before the field can be set, so the ApplicationStore is only
    // injected once the instance exists.
    DataAuthAnonymous instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataAuthAnonymous_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Static entry points let callers build the factory, or an uninjected instance, without calling
   * the constructor directly.
   */
  public static DataAuthAnonymous_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAuthAnonymous_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  public static DataAuthAnonymous newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataAuthAnonymous(threadExecutor, postExecutionThread);
  }
}

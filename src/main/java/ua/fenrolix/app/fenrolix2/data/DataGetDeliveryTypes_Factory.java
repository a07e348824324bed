/*
 * Creates DataGetDeliveryTypes use cases: get resolves the thread executor and post-execution
 * thread, constructs through newInstance, then assigns applicationStore through
 * DataGetDeliveryTypes_MembersInjector before returning. The providers are stored at construction
 * and asked again on each get, so whether instances share a store depends on how the
 * ApplicationStore provider is bound.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetDeliveryTypes_Factory implements Factory<DataGetDeliveryTypes> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetDeliveryTypes_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetDeliveryTypes get() {
    // The executor and post-execution thread are resolved in that order, matching the constructor
    // parameters.
    DataGetDeliveryTypes instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Injection must follow construction; skipping it leaves applicationStore null, and
    // buildUseCaseObservable would throw on first use.
    DataGetDeliveryTypes_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetDeliveryTypes_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetDeliveryTypes_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  public static DataGetDeliveryTypes newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataGetDeliveryTypes(threadExecutor, postExecutionThread);
  }
}

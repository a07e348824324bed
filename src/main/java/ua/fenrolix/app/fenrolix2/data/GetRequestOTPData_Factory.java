/*
 * Builds GetRequestOTPData instances for Dagger in two steps: get() constructs the object from a
 * thread executor and a post-execution thread, then sets its applicationStore field through
 * GetRequestOTPData_MembersInjector. Each call to get() asks all three providers for a value, so
 * whether returned instances share executors or a store depends on how those providers are scoped.
 * create() is the static way to wire the factory from providers, and newInstance() runs the bare
 * constructor without any injection.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetRequestOTPData_Factory implements Factory<GetRequestOTPData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetRequestOTPData_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetRequestOTPData get() {
    // Construction comes first because the store is a field, not a constructor argument, and it
    // can only be written once the object exists.
    GetRequestOTPData instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    GetRequestOTPData_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static GetRequestOTPData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetRequestOTPData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * The returned object still has a null applicationStore, so the caller has to inject it before
   * building an observable.
   */
  public static GetRequestOTPData newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetRequestOTPData(threadExecutor, postExecutionThread);
  }
}

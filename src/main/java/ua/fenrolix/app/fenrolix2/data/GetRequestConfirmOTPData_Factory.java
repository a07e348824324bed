/*
 * Creates GetRequestConfirmOTPData instances by calling the two-argument constructor with a
 * ThreadExecutor and a PostExecutionThread, then filling applicationStore through
 * GetRequestConfirmOTPData_MembersInjector. All three providers are asked again on each get call,
 * while create only stores them.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class GetRequestConfirmOTPData_Factory implements Factory<GetRequestConfirmOTPData> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public GetRequestConfirmOTPData_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public GetRequestConfirmOTPData get() {
    GetRequestConfirmOTPData instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This has to come before the instance is returned, because both buildUseCaseObservable and
    // AuthObserver.onNext use applicationStore.
    GetRequestConfirmOTPData_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers in a new factory without resolving any of them.
   */
  public static GetRequestConfirmOTPData_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new GetRequestConfirmOTPData_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Returns an object whose applicationStore is still unset; it must be injected before execute is
   * called.
   */
  public static GetRequestConfirmOTPData newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetRequestConfirmOTPData(threadExecutor, postExecutionThread);
  }
}

/*
 * Produces DataUpdateUserAddress instances by calling the constructor with the two executors and
 * then setting the application store field via the members injector's static method. The providers
 * are stored once, and each get call asks each of them for a value again.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataUpdateUserAddress_Factory implements Factory<DataUpdateUserAddress> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataUpdateUserAddress_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  /**
   * Order matters: the instance must exist before the store can be assigned, and returning before
   * that assignment would hand out an object whose buildUseCaseObservable dereferences a null
   * store.
   */
  @Override
  public DataUpdateUserAddress get() {
    DataUpdateUserAddress instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataUpdateUserAddress_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static DataUpdateUserAddress_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataUpdateUserAddress_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Constructor only; the store field stays unset here.
   */
  public static DataUpdateUserAddress newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DataUpdateUserAddress(threadExecutor, postExecutionThread);
  }
}

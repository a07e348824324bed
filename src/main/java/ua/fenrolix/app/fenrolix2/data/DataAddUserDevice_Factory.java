/*
 * Creates DataAddUserDevice instances for the injection graph. Each get call constructs a new
 * instance with the two executors and then assigns applicationStore through the members injector
 * before returning it. Because the factory holds providers, values are fetched anew on every get.
 * The static create builds the factory, and newInstance performs construction alone.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataAddUserDevice_Factory implements Factory<DataAddUserDevice> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataAddUserDevice_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataAddUserDevice get() {
    DataAddUserDevice instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This step must come after construction. Without it, buildUseCaseObservable would find
    // applicationStore null.
    DataAddUserDevice_MembersInjector.injectApplicationStore(
        instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataAddUserDevice_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataAddUserDevice_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  public static DataAddUserDevice newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DataAddUserDevice(threadExecutor, postExecutionThread);
  }
}

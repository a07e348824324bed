/*
 * Dagger factory for DataSetPushMessageState. get constructs the use case from the thread executor
 * and post-execution thread providers, then sets its ApplicationStore field through
 * DataSetPushMessageState_MembersInjector. A separate instance comes from every get call. create
 * stores the three providers in a new factory.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

@SuppressWarnings("ALL")
public final class DataSetPushMessageState_Factory implements Factory<DataSetPushMessageState> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataSetPushMessageState_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataSetPushMessageState get() {
    // The object must exist before its field can be injected, so newInstance runs before
    // injectApplicationStore on the next line.
    DataSetPushMessageState instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataSetPushMessageState_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataSetPushMessageState_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataSetPushMessageState_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Constructor call only, with no provider used. The returned object still needs its
   * applicationStore injected before buildUseCaseObservable can run.
   */
  public static DataSetPushMessageState newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataSetPushMessageState(threadExecutor, postExecutionThread);
  }
}

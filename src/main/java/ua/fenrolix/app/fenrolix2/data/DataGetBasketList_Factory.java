/*
 * Builds DataGetBasketList instances in two steps: construct with the thread executor and
 * post-execution thread, then assign applicationStore through DataGetBasketList_MembersInjector.
 * The three providers are only captured by the constructor and create, and each is asked again on
 * every get.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetBasketList_Factory implements Factory<DataGetBasketList> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetBasketList_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetBasketList get() {
    // Construction must come first because the store is set on the finished object; until the next
    // line its applicationStore is still null.
    DataGetBasketList instance = newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    DataGetBasketList_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetBasketList_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetBasketList_Factory(threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /**
   * Builds the object without its store, so a caller using this directly must inject
   * applicationStore before the use case runs.
   */
  public static DataGetBasketList newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new DataGetBasketList(threadExecutor, postExecutionThread);
  }
}

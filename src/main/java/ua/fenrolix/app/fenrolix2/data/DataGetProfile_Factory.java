/*
 * Supplies DataGetProfile objects to Dagger, holding one provider each for the thread executor,
 * the post-execution thread and the store. get() builds through newInstance and then injects
 * applicationStore, so the returned object is complete; every call yields a new instance and asks
 * each provider once.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetProfile_Factory implements Factory<DataGetProfile> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetProfile_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetProfile get() {  
    DataGetProfile instance =
        newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Needed after construction because the store is a field; without it buildUseCaseObservable
    // would dereference null.
    DataGetProfile_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetProfile_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    // Only stores the providers; nothing is fetched until get() is called.
    return new DataGetProfile_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataGetProfile#DataGetProfile} */
  public static DataGetProfile newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    // Constructor only; the caller must set applicationStore itself, for example through
    // DataGetProfile_MembersInjector.injectApplicationStore.
    return new DataGetProfile(threadExecutor, postExecutionThread);
  }
}

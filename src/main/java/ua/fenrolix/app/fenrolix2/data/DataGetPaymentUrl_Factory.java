/*
 * Builds DataGetPaymentUrl objects for Dagger from three providers. get() first calls the
 * constructor with a thread executor and a post-execution thread, then sets applicationStore
 * through the members injector, so callers never receive an instance whose store is unset. Each
 * get() call makes a new instance and asks every provider once.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.PostExecutionThread;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetPaymentUrl_Factory implements Factory<DataGetPaymentUrl> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetPaymentUrl_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public DataGetPaymentUrl get() {  
    DataGetPaymentUrl instance = newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // This step must follow construction because the store is a field, not a constructor argument;
    // skipping it leaves applicationStore null.
    DataGetPaymentUrl_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
    return instance;
  }

  public static DataGetPaymentUrl_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ApplicationStore> applicationStoreProvider) {  
    return new DataGetPaymentUrl_Factory(
        threadExecutorProvider, postExecutionThreadProvider, applicationStoreProvider);
  }

  /** Proxies {@link DataGetPaymentUrl#DataGetPaymentUrl} */
  public static DataGetPaymentUrl newInstance(
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {  
    // Runs only the constructor, so an object made this way still needs applicationStore set
    // before use.
    return new DataGetPaymentUrl(threadExecutor, postExecutionThread);
  }
}

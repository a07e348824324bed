/*
 * Gives Dagger the ThreadExecutor binding. get fetches a JobExecutor from the held provider and
 * passes it through the module, which returns it unchanged as the interface.
 */
package ua.fenrolix.app.fenrolix2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.executor.JobExecutor;
import ua.fenrolix.app.fenrolix2.data.executor.ThreadExecutor;

public final class AndroidModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final AndroidModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public AndroidModule_ProvideThreadExecutorFactory(AndroidModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // The JobExecutor provider is consulted on every call; this factory caches nothing itself.
    return provideThreadExecutor(module, jobExecutorProvider.get());
  }

  public static AndroidModule_ProvideThreadExecutorFactory create(AndroidModule module,
      Provider<JobExecutor> jobExecutorProvider) {
    return new AndroidModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }

  /**
   * Static form that lets callers with a module and a JobExecutor in hand skip building a factory;
   * null fails in checkNotNullFromProvides.
   */
  public static ThreadExecutor provideThreadExecutor(AndroidModule instance,
      JobExecutor jobExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideThreadExecutor(jobExecutor));
  }
}

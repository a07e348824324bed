package ua.fenrolix.app.fenrolix2.data.executor;

import dagger.internal.Factory;

/**
 * Builds JobExecutor with its no-argument constructor. The factory has no state, so create() always
 * returns the same instance.
 */
public final class JobExecutor_Factory implements Factory<JobExecutor> {
  @Override
  public JobExecutor get() {
    return newInstance();
  }

  public static JobExecutor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobExecutor newInstance() {
    return new JobExecutor();
  }

  private static final class InstanceHolder {
    private static final JobExecutor_Factory INSTANCE = new JobExecutor_Factory();
  }
}

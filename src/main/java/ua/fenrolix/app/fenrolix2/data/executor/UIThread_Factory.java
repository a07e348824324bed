package ua.fenrolix.app.fenrolix2.data.executor;

import dagger.internal.Factory;

/**
 * Builds UIThread with its no-argument constructor. The factory has no state, so create() always
 * returns the same instance.
 */
public final class UIThread_Factory implements Factory<UIThread> {
  @Override
  public UIThread get() {
    return newInstance();
  }

  public static UIThread_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UIThread newInstance() {
    return new UIThread();
  }

  private static final class InstanceHolder {
    private static final UIThread_Factory INSTANCE = new UIThread_Factory();
  }
}

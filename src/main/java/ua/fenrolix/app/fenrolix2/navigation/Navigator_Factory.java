package ua.fenrolix.app.fenrolix2.navigation;

import dagger.internal.Factory;

/**
 * Builds Navigator with its no-argument constructor. The factory has no state, so create() always
 * returns the same instance.
 */
public final class Navigator_Factory implements Factory<Navigator> {
  @Override
  public Navigator get() {
    return newInstance();
  }

  public static Navigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Navigator newInstance() {
    return new Navigator();
  }

  private static final class InstanceHolder {
    private static final Navigator_Factory INSTANCE = new Navigator_Factory();
  }
}

/*
 * Gives Dagger the ApplicationStore built by the module: get delegates to the static
 * provideDataStore on the held module.
 */
package ua.fenrolix.app.fenrolix2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class AndroidModule_ProvideDataStoreFactory implements Factory<ApplicationStore> {
  private final AndroidModule module;

  public AndroidModule_ProvideDataStoreFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ApplicationStore get() {
    return provideDataStore(module);
  }

  public static AndroidModule_ProvideDataStoreFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDataStoreFactory(module);
  }

  /**
   * Each call runs the module method again, and a null store makes checkNotNullFromProvides throw.
   */
  public static ApplicationStore provideDataStore(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore());
  }
}

/*
 * Gives Dagger the module's application Context: get delegates to the static
 * provideApplicationContext, which calls the module method.
 */
package ua.fenrolix.app.fenrolix2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideApplicationContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static AndroidModule_ProvideApplicationContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Static so callers holding the module can use it without building a factory; a null result
   * makes checkNotNullFromProvides throw.
   */
  public static Context provideApplicationContext(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}

/*
 * Gives Dagger the BasketStore built by the module: get delegates to the static provideBasketStore
 * on the held module.
 */
package ua.fenrolix.app.fenrolix2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.fenrolix.app.fenrolix2.data.store.BasketStore;

public final class AndroidModule_ProvideBasketStoreFactory implements Factory<BasketStore> {
  private final AndroidModule module;

  public AndroidModule_ProvideBasketStoreFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public BasketStore get() {
    return provideBasketStore(module);
  }

  public static AndroidModule_ProvideBasketStoreFactory create(AndroidModule module) {
    return new AndroidModule_ProvideBasketStoreFactory(module);
  }

  /**
   * Each call runs the module method again, and a null store makes checkNotNullFromProvides throw.
   */
  public static BasketStore provideBasketStore(AndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasketStore());
  }
}

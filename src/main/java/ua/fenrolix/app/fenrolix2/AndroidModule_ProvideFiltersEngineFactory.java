/*
 * Gives Dagger the FiltersEngine built by the module. It holds the module and a Context provider.
 * get reads the provider and passes both to the static provideFiltersEngine.
 */
package ua.fenrolix.app.fenrolix2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;

public final class AndroidModule_ProvideFiltersEngineFactory implements Factory<FiltersEngine> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideFiltersEngineFactory(AndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltersEngine get() {
    // The Context is fetched from its provider on every call, and this factory keeps no engine
    // between calls.
    return provideFiltersEngine(module, contextProvider.get());
  }

  public static AndroidModule_ProvideFiltersEngineFactory create(AndroidModule module,
      Provider<Context> contextProvider) {
    return new AndroidModule_ProvideFiltersEngineFactory(module, contextProvider);
  }

  /**
   * A null engine from the module makes checkNotNullFromProvides throw.
   */
  public static FiltersEngine provideFiltersEngine(AndroidModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersEngine(context));
  }
}

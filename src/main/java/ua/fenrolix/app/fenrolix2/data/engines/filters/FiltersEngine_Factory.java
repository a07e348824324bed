/*
 * Dagger factory that creates a FiltersEngine from a provided Context. Each get() call builds a
 * new engine, and each engine restores its filters from the cache in its constructor.
 */
package ua.fenrolix.app.fenrolix2.data.engines.filters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersEngine_Factory implements Factory<FiltersEngine> {
  private final Provider<Context> contextProvider;

  public FiltersEngine_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FiltersEngine get() {
    // Any @Singleton reuse comes from the component that wraps this factory; the factory itself
    // does not cache.
    return newInstance(contextProvider.get());
  }

  public static FiltersEngine_Factory create(Provider<Context> contextProvider) {
    return new FiltersEngine_Factory(contextProvider);
  }

  /** Proxies {@link FiltersEngine#FiltersEngine(Context)}. */
  public static FiltersEngine newInstance(Context context) {
    return new FiltersEngine(context);
  }
}

/*
 * Builds FiltersGroupAdapter instances for Dagger. It holds one provider per constructor argument
 * and, on each get, takes a value from each and passes them to the @Inject constructor. Whether
 * those values are shared or new depends on how the providers are scoped.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.engines.filters.FiltersEngine;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class FiltersGroupAdapter_Factory implements Factory<FiltersGroupAdapter>
{
  private final Provider<Context> contextProvider;
  private final Provider<ApplicationStore> applicationStoreProvider;
  private final Provider<FiltersEngine> filtersEngineProvider;

  public FiltersGroupAdapter_Factory(Provider<Context> contextProvider, Provider<ApplicationStore> applicationStoreProvider, Provider<FiltersEngine> filtersEngineProvider)
  {
    this.contextProvider = contextProvider;
    this.applicationStoreProvider = applicationStoreProvider;
    this.filtersEngineProvider = filtersEngineProvider;
  }

  @Override
  public FiltersGroupAdapter get() {
    // Provider order must match the constructor: context, store, then filters engine.
    return newInstance(contextProvider.get(), applicationStoreProvider.get(), filtersEngineProvider.get());
  }

  public static FiltersGroupAdapter_Factory create(Provider<Context> contextProvider, Provider<ApplicationStore> applicationStoreProvider, Provider<FiltersEngine> filtersEngineProvider)
  {
    return new FiltersGroupAdapter_Factory(contextProvider, applicationStoreProvider, filtersEngineProvider);
  }

  /**
   * Static path for callers that already hold the three arguments; it bypasses the providers.
   */
  public static FiltersGroupAdapter newInstance(Context context, ApplicationStore applicationStore, FiltersEngine filtersEngine)
  {
    return new FiltersGroupAdapter(context, applicationStore, filtersEngine);
  }
}

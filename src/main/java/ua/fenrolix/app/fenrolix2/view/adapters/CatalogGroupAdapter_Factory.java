/*
 * Builds CatalogGroupAdapter instances for dependency injection. The factory holds providers for a
 * Context and an ApplicationStore, and get() takes a value from each and passes both to the
 * adapter's constructor.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class CatalogGroupAdapter_Factory implements Factory<CatalogGroupAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public CatalogGroupAdapter_Factory(
      Provider<Context> contextProvider, Provider<ApplicationStore> applicationStoreProvider) {
    this.contextProvider = contextProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  /**
   * Each call asks both providers again, so whether adapters share a context or store depends on
   * how those providers are scoped.
   */
  @Override
  public CatalogGroupAdapter get() {
    return newInstance(contextProvider.get(), applicationStoreProvider.get());
  }

  public static CatalogGroupAdapter_Factory create(
      Provider<Context> contextProvider, Provider<ApplicationStore> applicationStoreProvider) {
    return new CatalogGroupAdapter_Factory(contextProvider, applicationStoreProvider);
  }

  public static CatalogGroupAdapter newInstance(Context context, ApplicationStore applicationStore) {
    return new CatalogGroupAdapter(context, applicationStore);
  }
}

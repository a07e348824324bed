/*
 * Builds CatalogAdapter instances for Dagger from providers of its two constructor arguments. get
 * queries both providers on every call and passes the values to newInstance, so each call
 * constructs a new adapter. create wraps the providers in a factory, and newInstance builds an
 * adapter directly from values already at hand.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class CatalogAdapter_Factory implements Factory<CatalogAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public CatalogAdapter_Factory(Provider<Context> contextProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.contextProvider = contextProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public CatalogAdapter get() {
    return newInstance(contextProvider.get(), applicationStoreProvider.get());
  }

  public static CatalogAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new CatalogAdapter_Factory(contextProvider, applicationStoreProvider);
  }

  public static CatalogAdapter newInstance(Context context, ApplicationStore applicationStore) {
    return new CatalogAdapter(context, applicationStore);
  }
}

/*
 * Dagger factory for StockProductsListAdapter. get takes a Context and an ApplicationStore from
 * its providers and constructs a fresh adapter each time. create builds the factory from the two
 * providers, and newInstance constructs the adapter from given values without providers.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class StockProductsListAdapter_Factory implements Factory<StockProductsListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public StockProductsListAdapter_Factory(Provider<Context> contextProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.contextProvider = contextProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public StockProductsListAdapter get() {
    // Each call asks both providers again, so no value is cached between adapters.
    return newInstance(contextProvider.get(), applicationStoreProvider.get());
  }

  public static StockProductsListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new StockProductsListAdapter_Factory(contextProvider, applicationStoreProvider);
  }

  public static StockProductsListAdapter newInstance(Context context,
      ApplicationStore applicationStore) {
    return new StockProductsListAdapter(context, applicationStore);
  }
}

/*
 * Dagger factory for StockDetailsProductsListAdapter that keeps providers for a Context and an
 * ApplicationStore. On each get it pulls a value from both and passes them to the adapter
 * constructor, so every call yields a new adapter. create wraps the two providers in a factory,
 * and newInstance builds an adapter from values already in hand.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class StockDetailsProductsListAdapter_Factory implements Factory<StockDetailsProductsListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public StockDetailsProductsListAdapter_Factory(Provider<Context> contextProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.contextProvider = contextProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public StockDetailsProductsListAdapter get() {
    // The providers are queried when get is called, not when the factory is made, so their current
    // values are used.
    return newInstance(contextProvider.get(), applicationStoreProvider.get());
  }

  public static StockDetailsProductsListAdapter_Factory create(
      Provider<Context> contextProvider, Provider<ApplicationStore> applicationStoreProvider) {
    return new StockDetailsProductsListAdapter_Factory(contextProvider, applicationStoreProvider);
  }

  public static StockDetailsProductsListAdapter newInstance(Context context,
      ApplicationStore applicationStore) {
    return new StockDetailsProductsListAdapter(context, applicationStore);
  }
}

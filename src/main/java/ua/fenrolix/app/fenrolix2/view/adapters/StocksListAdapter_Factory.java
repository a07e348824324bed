/*
 * Dagger factory for StocksListAdapter that holds a Context provider and an ApplicationStore
 * provider. get reads both providers and builds a new adapter on each call. create wraps the
 * providers in a factory, and newInstance builds the adapter from values already at hand.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class StocksListAdapter_Factory implements Factory<StocksListAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

  public StocksListAdapter_Factory(Provider<Context> contextProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    this.contextProvider = contextProvider;
    this.applicationStoreProvider = applicationStoreProvider;
  }

  @Override
  public StocksListAdapter get() {
    // The values come from the providers at each call, never from the time the factory was
    // constructed.
    return newInstance(contextProvider.get(), applicationStoreProvider.get());
  }

  public static StocksListAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ApplicationStore> applicationStoreProvider) {
    return new StocksListAdapter_Factory(contextProvider, applicationStoreProvider);
  }

  public static StocksListAdapter newInstance(Context context, ApplicationStore applicationStore) {
    return new StocksListAdapter(context, applicationStore);
  }
}

/*
 * Dagger factory that builds a ReceiverSelectorListAdapter from a Context provider; get asks the
 * provider for a Context and constructs a new adapter on each call, with no caching.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiverSelectorListAdapter_Factory implements Factory<ReceiverSelectorListAdapter> {
  private final Provider<Context> contextProvider;

  public ReceiverSelectorListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiverSelectorListAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ReceiverSelectorListAdapter_Factory create(Provider<Context> contextProvider) {
    return new ReceiverSelectorListAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter directly from a given Context, without using the provider.
   */
  public static ReceiverSelectorListAdapter newInstance(Context context) {
    return new ReceiverSelectorListAdapter(context);
  }
}

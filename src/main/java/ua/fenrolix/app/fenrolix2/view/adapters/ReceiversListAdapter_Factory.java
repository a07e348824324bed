/*
 * Dagger factory for ReceiversListAdapter: get takes a Context from the provider and builds a new
 * adapter on every call, while newInstance builds one from a Context given directly.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiversListAdapter_Factory implements Factory<ReceiversListAdapter> {
  private final Provider<Context> contextProvider;

  public ReceiversListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiversListAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static ReceiversListAdapter_Factory create(Provider<Context> contextProvider) {
    return new ReceiversListAdapter_Factory(contextProvider);
  }

  public static ReceiversListAdapter newInstance(Context context) {
    return new ReceiversListAdapter(context);
  }
}

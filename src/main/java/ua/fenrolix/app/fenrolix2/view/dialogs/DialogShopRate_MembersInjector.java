/*
 * Injects DialogShopRate's dataRateOperation field from a Provider. Each injectMembers call takes
 * one value from the provider, so whether dialogs share an operation instance depends on the
 * provider's scope.
 */
package ua.fenrolix.app.fenrolix2.view.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataRateOperation;

public final class DialogShopRate_MembersInjector implements MembersInjector<DialogShopRate> {
  private final Provider<DataRateOperation> dataRateOperationProvider;

  public DialogShopRate_MembersInjector(Provider<DataRateOperation> dataRateOperationProvider) {
    this.dataRateOperationProvider = dataRateOperationProvider;
  }

  public static MembersInjector<DialogShopRate> create(Provider<DataRateOperation> dataRateOperationProvider) {
    return new DialogShopRate_MembersInjector(dataRateOperationProvider);
  }

  @Override
  public void injectMembers(DialogShopRate instance) {
    injectDataRateOperation(instance, dataRateOperationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so that field must not be made private.
   */
  public static void injectDataRateOperation(DialogShopRate instance,
      DataRateOperation dataRateOperation) {
    instance.dataRateOperation = dataRateOperation;
  }
}

/*
 * Supplies the applicationStore field of a constructed DataGetCitiesList. injectMembers draws one
 * store from the held provider per call and delegates to the static injectApplicationStore, the
 * same method DataGetCitiesList_Factory uses after construction.
 */
package ua.fenrolix.app.fenrolix2.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class DataGetCitiesList_MembersInjector implements MembersInjector<DataGetCitiesList> {
  private final Provider<ApplicationStore> applicationStoreProvider;

  public DataGetCitiesList_MembersInjector(Provider<ApplicationStore> applicationStoreProvider) {
    this.applicationStoreProvider = applicationStoreProvider;
  }

  public static MembersInjector<DataGetCitiesList> create(Provider<ApplicationStore> applicationStoreProvider) {
    return new DataGetCitiesList_MembersInjector(applicationStoreProvider);}

  @Override
  public void injectMembers(DataGetCitiesList instance) {
    injectApplicationStore(instance, applicationStoreProvider.get());
  }

  public static void injectApplicationStore(DataGetCitiesList instance,
      ApplicationStore applicationStore) {
    // Overwrites the field as given; passing null leaves the use case without a store.
    instance.applicationStore = applicationStore;
  }
}

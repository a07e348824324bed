/*
 * Builds ProfilePresenter instances from three providers: the two data objects go to the
 * constructor, and ApplicationStore is then assigned through the members injector's static setter.
 * Each get() call takes a new value from every provider and returns a new presenter.
 */
package ua.fenrolix.app.fenrolix2.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataChangePassword;
import ua.fenrolix.app.fenrolix2.data.DataSetUserAvatar;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    private final Provider<DataChangePassword> dataChangePasswordProvider;

    private final Provider<DataSetUserAvatar> dataSetUserAvatarProvider;

  private final Provider<ApplicationStore> applicationStoreProvider;

    public ProfilePresenter_Factory(
            Provider<DataChangePassword> dataChangePasswordProvider,
            Provider<DataSetUserAvatar> dataSetUserAvatarProvider,
            Provider<ApplicationStore> applicationStoreProvider) {
        this.dataChangePasswordProvider = dataChangePasswordProvider;
        this.dataSetUserAvatarProvider = dataSetUserAvatarProvider;
        this.applicationStoreProvider = applicationStoreProvider;
    }

    @Override
    public ProfilePresenter get() {
        // The constructor runs before the store is assigned, so the store set on the next line
        // replaces any value the constructor's own inject call put there.
        ProfilePresenter instance = new ProfilePresenter(
                dataChangePasswordProvider.get(),
                dataSetUserAvatarProvider.get());
        ProfilePresenter_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
        return instance;
    }

    public static ProfilePresenter_Factory create(
            Provider<DataChangePassword> dataChangePasswordProvider,
            Provider<DataSetUserAvatar> dataSetUserAvatarProvider,
            Provider<ApplicationStore> applicationStoreProvider) {
        return new ProfilePresenter_Factory(dataChangePasswordProvider, dataSetUserAvatarProvider, applicationStoreProvider);
    }

    /**
     * Proxies {@link ProfilePresenter#ProfilePresenter(DataChangePassword, DataSetUserAvatar)}.
     */
    public static ProfilePresenter newInstance(DataChangePassword dataChangePassword, DataSetUserAvatar dataSetUserAvatar) {
        // Unlike get(), this assigns no store from a provider; only the constructor runs.
        return new ProfilePresenter(dataChangePassword, dataSetUserAvatar);
    }
}

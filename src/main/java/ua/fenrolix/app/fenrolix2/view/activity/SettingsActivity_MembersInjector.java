/*
 * Fills a SettingsActivity's injectable fields from four providers. The application store and
 * navigator are set through BaseActivity_MembersInjector's static methods, and then the presenter
 * and basket store are assigned directly. Each call to injectMembers asks every provider again.
 * The two static setters let the presenter or the basket store be set alone, without a provider.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.SettingsPresenter;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<ApplicationStore> applicationStoreProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SettingsPresenter> settingsPresenterProvider;

    private final Provider<BasketStore> basketStoreProvider;

    public SettingsActivity_MembersInjector(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<SettingsPresenter> settingsPresenterProvider, Provider<BasketStore> basketStoreProvider) {  
        this.applicationStoreProvider = applicationStoreProvider;
        this.navigatorProvider = navigatorProvider;
        this.settingsPresenterProvider = settingsPresenterProvider;
        this.basketStoreProvider = basketStoreProvider;
    }

    public static MembersInjector<SettingsActivity> create(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<SettingsPresenter> settingsPresenterProvider, Provider<BasketStore> basketStoreProvider) {  
        return new SettingsActivity_MembersInjector(applicationStoreProvider, navigatorProvider, settingsPresenterProvider, basketStoreProvider);
    }

    @Override
    public void injectMembers(SettingsActivity instance) {  
        // The base-class fields are filled first, through the static methods also used by the
        // search-products and splash injectors.
        BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The activity needs this field set before onCreate calls setView and initialize on it.
        instance.settingsPresenter = settingsPresenterProvider.get();
        instance.basketStore = basketStoreProvider.get();
    }

    public static void injectSettingsPresenter(SettingsActivity instance, SettingsPresenter settingsPresenter) {  
        instance.settingsPresenter = settingsPresenter;
    }

    /**
     * Sets only the basket store; no other field is touched.
     */
    public static void injectBasketStore(SettingsActivity instance, BasketStore basketStore) {  
        instance.basketStore = basketStore;
    }
}

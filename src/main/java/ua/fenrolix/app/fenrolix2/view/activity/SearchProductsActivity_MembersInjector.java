/*
 * Fills the injectable fields of a SearchProductsActivity from three providers. The application
 * store and navigator are set through BaseActivity_MembersInjector's static methods, and the
 * presenter is assigned straight to the activity's field. Each injectMembers call asks every
 * provider for a value again, so whether an activity gets a shared or a fresh object depends on
 * how that provider is bound. The static setter lets the presenter be placed on an activity
 * without a provider.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.presenter.SearchProductsPresenter;

public final class SearchProductsActivity_MembersInjector implements MembersInjector<SearchProductsActivity> {
    private final Provider<ApplicationStore> applicationStoreProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SearchProductsPresenter> searchProductsPresenterProvider;

    public SearchProductsActivity_MembersInjector(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<SearchProductsPresenter> searchProductsPresenterProvider) {  
        this.applicationStoreProvider = applicationStoreProvider;
        this.navigatorProvider = navigatorProvider;
        this.searchProductsPresenterProvider = searchProductsPresenterProvider;
    }

    public static MembersInjector<SearchProductsActivity> create(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<SearchProductsPresenter> searchProductsPresenterProvider) {  
        return new SearchProductsActivity_MembersInjector(applicationStoreProvider, navigatorProvider, searchProductsPresenterProvider);
    }

    @Override
    public void injectMembers(SearchProductsActivity instance) {  
        // Base-class fields are filled through the same static methods that the settings and
        // splash injectors call, before the subclass's own field.
        BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        instance.searchProductsPresenter = searchProductsPresenterProvider.get();
    }

    /**
     * Sets only the presenter and leaves the base-class fields unchanged.
     */
    public static void injectSearchProductsPresenter(SearchProductsActivity instance, SearchProductsPresenter searchProductsPresenter) {  
        instance.searchProductsPresenter = searchProductsPresenter;
    }
}

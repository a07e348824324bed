/*
 * Fills a SplashScreen's injectable fields from four providers. The application store and
 * navigator go through BaseActivity_MembersInjector's static methods, then the two authentication
 * data objects are assigned directly. Each injectMembers call asks every provider for a value
 * again. The static setters let each data object be set alone.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.DataAuthAnonymous;
import ua.fenrolix.app.fenrolix2.data.DataAuthEmailCustomer;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
    private final Provider<ApplicationStore> applicationStoreProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<DataAuthEmailCustomer> dataAuthEmailCustomerProvider;

    private final Provider<DataAuthAnonymous> dataAuthAnonymousProvider;

    public SplashScreen_MembersInjector(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<DataAuthEmailCustomer> dataAuthEmailCustomerProvider, Provider<DataAuthAnonymous> dataAuthAnonymousProvider) {  
        this.applicationStoreProvider = applicationStoreProvider;
        this.navigatorProvider = navigatorProvider;
        this.dataAuthEmailCustomerProvider = dataAuthEmailCustomerProvider;
        this.dataAuthAnonymousProvider = dataAuthAnonymousProvider;
    }

    public static MembersInjector<SplashScreen> create(Provider<ApplicationStore> applicationStoreProvider, Provider<Navigator> navigatorProvider, Provider<DataAuthEmailCustomer> dataAuthEmailCustomerProvider, Provider<DataAuthAnonymous> dataAuthAnonymousProvider) {  
        return new SplashScreen_MembersInjector(applicationStoreProvider, navigatorProvider, dataAuthEmailCustomerProvider, dataAuthAnonymousProvider);
    }

    @Override
    public void injectMembers(SplashScreen instance) {  
        // Base-class fields come first and use the same static methods as the other activity
        // injectors.
        BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // Both data objects must be set before the delayed auto-login check runs, because it calls
        // execute on one of them.
        instance.dataAuthEmailCustomer = dataAuthEmailCustomerProvider.get();
        instance.dataAuthAnonymous = dataAuthAnonymousProvider.get();
    }

    /**
     * Replaces only the email-login data object; the anonymous one and the base fields stay as
     * they were.
     */
    public static void injectDataAuthEmailCustomer(SplashScreen instance, DataAuthEmailCustomer dataAuthEmailCustomer) {  
        instance.dataAuthEmailCustomer = dataAuthEmailCustomer;
    }

    public static void injectDataAuthAnonymous(SplashScreen instance, DataAuthAnonymous dataAuthAnonymous) {  
        instance.dataAuthAnonymous = dataAuthAnonymous;
    }
}

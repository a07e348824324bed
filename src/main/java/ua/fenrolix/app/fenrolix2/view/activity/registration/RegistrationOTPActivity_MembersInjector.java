/*
 * Fills the injected fields of RegistrationOTPActivity from four providers. Two serve the
 * application store and navigator declared in the base activity, and two serve the OTP use cases
 * declared in the activity itself. The create factory and the constructor only store the
 * providers. Each injectMembers call asks every provider for an instance, so what one activity
 * receives depends on how each provider is scoped.
 */
package ua.fenrolix.app.fenrolix2.view.activity.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.fenrolix.app.fenrolix2.data.GetRequestConfirmOTPData;
import ua.fenrolix.app.fenrolix2.data.GetRequestOTPData;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity_MembersInjector;

public final class RegistrationOTPActivity_MembersInjector implements MembersInjector<RegistrationOTPActivity> {
    /**
     * Providers are kept as they are and queried on every injectMembers call, not at construction.
     */
    private final Provider<ApplicationStore> applicationStoreProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<GetRequestConfirmOTPData> getRequestConfirmOTPDataProvider;
    private final Provider<GetRequestOTPData> getRequestOTPDataProvider;

    public RegistrationOTPActivity_MembersInjector(
            Provider<ApplicationStore> applicationStoreProvider,
            Provider<Navigator> navigatorProvider,
            Provider<GetRequestConfirmOTPData> getRequestConfirmOTPDataProvider,
            Provider<GetRequestOTPData> getRequestOTPDataProvider) {
        this.applicationStoreProvider = applicationStoreProvider;
        this.navigatorProvider = navigatorProvider;
        this.getRequestConfirmOTPDataProvider = getRequestConfirmOTPDataProvider;
        this.getRequestOTPDataProvider = getRequestOTPDataProvider;
    }

    public static MembersInjector<RegistrationOTPActivity> create(
            Provider<ApplicationStore> applicationStoreProvider,
            Provider<Navigator> navigatorProvider,
            Provider<GetRequestConfirmOTPData> getRequestConfirmOTPDataProvider,
            Provider<GetRequestOTPData> getRequestOTPDataProvider) {
        return new RegistrationOTPActivity_MembersInjector(
                applicationStoreProvider,
                navigatorProvider,
                getRequestConfirmOTPDataProvider,
                getRequestOTPDataProvider);
    }

    @Override
    public void injectMembers(RegistrationOTPActivity instance) {
        // Base-class fields are set first through the base activity's injector, then this class's
        // two own fields.
        BaseActivity_MembersInjector.injectApplicationStore(instance, applicationStoreProvider.get());
        BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        injectGetRequestConfirmOTPData(instance, getRequestConfirmOTPDataProvider.get());
        injectGetRequestOTPData(instance, getRequestOTPDataProvider.get());
    }

    /**
     * Writes the activity's package-private field directly, which works only because this class is
     * in the same package.
     */
    public static void injectGetRequestConfirmOTPData(
            RegistrationOTPActivity instance,
            GetRequestConfirmOTPData getRequestConfirmOTPData) {
        instance.getRequestConfirmOTPData = getRequestConfirmOTPData;
    }

    public static void injectGetRequestOTPData(
            RegistrationOTPActivity instance, GetRequestOTPData getRequestOTPData) {
        instance.getRequestOTPData = getRequestOTPData;
    }
}

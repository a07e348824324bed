/*
 * Application subclass that sets up process-wide services when the app starts. MultiDex is
 * installed in attachBaseContext. Then onCreate saves the application context, configures the
 * shared image loader and builds the dependency-injection component. Other code reaches the
 * context and the component through the static getters getAppContext and getApplicationComponent,
 * which both return null until onCreate has run. The nested AppComponent fills the @Inject fields
 * of presenters, screens, dialogs, fragments, services, a store and a use case, all drawn from one
 * graph backed by AndroidModule. firebaseLogEvent is a static helper that sends a named analytics
 * event with no parameters.
 */
package ua.fenrolix.app.fenrolix2;

import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import dagger.Component;

import javax.inject.Singleton;

import ua.fenrolix.app.fenrolix2.data.GetStocksList;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.presenter.AddressListPresenter;
import ua.fenrolix.app.fenrolix2.presenter.AddressUpdatePresenter;
import ua.fenrolix.app.fenrolix2.presenter.BalanceHistoryPresenter;
import ua.fenrolix.app.fenrolix2.presenter.BarScannerFAQListPresenter;
import ua.fenrolix.app.fenrolix2.presenter.BarScannerPresenter;
import ua.fenrolix.app.fenrolix2.presenter.BasketPresenter;
import ua.fenrolix.app.fenrolix2.presenter.CardPresenter;
import ua.fenrolix.app.fenrolix2.presenter.CatalogPresenter;
import ua.fenrolix.app.fenrolix2.presenter.LoginPresenter;
import ua.fenrolix.app.fenrolix2.presenter.MyOrdersPresenter;
import ua.fenrolix.app.fenrolix2.presenter.PreorderPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProductAddPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProductDetailsPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProductsFilterPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProductsListPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ProfilePresenter;
import ua.fenrolix.app.fenrolix2.presenter.ReceiverUpdatePresenter;
import ua.fenrolix.app.fenrolix2.presenter.ReceiversListPresenter;
import ua.fenrolix.app.fenrolix2.presenter.SearchProductsPresenter;
import ua.fenrolix.app.fenrolix2.presenter.SettingsPresenter;
import ua.fenrolix.app.fenrolix2.presenter.ShopPresenter;
import ua.fenrolix.app.fenrolix2.presenter.StockDetailsPresenter;
import ua.fenrolix.app.fenrolix2.presenter.StocksListPresenter;
import ua.fenrolix.app.fenrolix2.services.MyFirebaseMessagingService;
import ua.fenrolix.app.fenrolix2.services.MyJobService;
import ua.fenrolix.app.fenrolix2.utils.CustomImageDownloader;
import ua.fenrolix.app.fenrolix2.view.activity.BalanceHistoryActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BarScannerFAQActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BasketActivity;
import ua.fenrolix.app.fenrolix2.view.activity.CatalogActivity;
import ua.fenrolix.app.fenrolix2.view.activity.LoginActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MyOrdersActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductDetailsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsFilterActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsListActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProfileActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SearchProductsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SettingsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SplashScreen;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ChangePasswordActivity;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ForgotActivity;
import ua.fenrolix.app.fenrolix2.view.activity.forgot.ForgotOTPActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.AddressSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.PaymentActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.PaymentLiqpayActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.PreorderActivity;
import ua.fenrolix.app.fenrolix2.view.activity.order.ReceiverSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.AddUpdateAddressActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.AddUpdateReceiverActivity;
import ua.fenrolix.app.fenrolix2.view.activity.profile.CitiesSelectorActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationNewActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationOTPActivity;
import ua.fenrolix.app.fenrolix2.view.activity.shops.CitiesActivity;
import ua.fenrolix.app.fenrolix2.view.activity.shops.ShopsActivity;
import ua.fenrolix.app.fenrolix2.view.dialogs.DialogQR;
import ua.fenrolix.app.fenrolix2.view.dialogs.DialogShopRate;
import ua.fenrolix.app.fenrolix2.view.fragments.AddressListFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.BarScannerFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.BaseFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.BaseLoadingFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.BasketFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.CardFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ProductAddFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ProductsListFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ReceiversListFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ShopFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.StockDetailsFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.StocksFragment;

public class App
        extends MultiDexApplication {

    /**
     * Static copy of the application context, assigned in onCreate. Code without a context of its
     * own reads it through getAppContext; DataAddUserDevice, for example, uses it to reach the
     * content resolver. It is null before onCreate.
     */
    public static Context appContext;

    /**
     * The one component instance for the process, built in onCreate. Every inject call goes
     * through it, so any injection attempted before onCreate would find null here.
     */
    private static AppComponent applicationComponent;
    /**
     * Shared request code for camera permission requests, so the code that asks and the code that
     * handles the result can compare against the same value.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 10001;

    /**
     * Returns whatever onCreate stored, or null if onCreate has not run yet.
     */
    public static AppComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Runs once per process, after attachBaseContext.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the image loader and the component are set up, so objects injected
        // afterwards can already read it through getAppContext.
        appContext = getApplicationContext();
        initImageLoader(this);
        applicationComponent = buildComponent();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * DaggerApp_AppComponent is named after the enclosing App class and the nested AppComponent
     * interface. AndroidModule is given this Application so its bindings can use it. The method is
     * protected and non-final, so a subclass can override it to supply a different component.
     */
    protected AppComponent buildComponent() {
        return DaggerApp_AppComponent
                .builder()
                .androidModule(new AndroidModule(this))
                .build();
    }

    /**
     * MultiDex.install has to run here, before onCreate and before any class from a secondary dex
     * file is loaded. On runtimes that support multidex natively, the call does nothing.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Configures the process-wide ImageLoader singleton. It must run before any image is displayed
     * through the loader.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        // NORM_PRIORITY is 5, so loader threads run at priority 3, below normal. This keeps image
        // decoding from competing evenly with the UI thread.
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        // Keeps only one decoded size of each image URI in the memory cache, instead of one entry
        // per requested size.
        config.denyCacheImageMultipleSizesInMemory();
        // Disk cache files are named by the MD5 hash of the image URI. This gives fixed-length
        // names that contain no characters from the URL.
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // With LIFO order, the most recently queued images load first, so the views the user just
        // scrolled to fill in before older requests.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.writeDebugLogs();
        config.imageDownloader(new CustomImageDownloader(context, 5000, 20000));


        ImageLoader.getInstance().init(config.build());
    }

    /**
     * Fetches the analytics instance on each call and logs the event with an empty Bundle, so only
     * the event name is recorded. Callers can pass names such as the FirebaseCustomEvent
     * constants.
     */
    public static void firebaseLogEvent(Context context, String eventName){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle mBundle = new Bundle();
        mFirebaseAnalytics.logEvent(eventName, mBundle);
    }

    @Singleton
    @Component(modules = {
            AndroidModule.class
    }
    )
    public interface AppComponent {
        void inject (GetStocksList useCase);
        void inject (BasketStore store);
        void inject (AddressListPresenter presenter);
        void inject (AddressUpdatePresenter presenter);
        void inject (BalanceHistoryPresenter presenter);
        void inject (BarScannerFAQListPresenter presenter);
        void inject (BarScannerPresenter presenter);
        void inject (BasketPresenter presenter);
        void inject (CardPresenter presenter);
        void inject (CatalogPresenter presenter);
        void inject (LoginPresenter presenter);
        void inject (MyOrdersPresenter presenter);
        void inject (PreorderPresenter presenter);
        void inject (ProductAddPresenter presenter);
        void inject (ProductDetailsPresenter presenter);
        void inject (ProductsFilterPresenter presenter);
        void inject (ProductsListPresenter presenter);
        void inject (ProfilePresenter presenter);
        void inject (ReceiverUpdatePresenter presenter);
        void inject (ReceiversListPresenter presenter);
        void inject (SearchProductsPresenter presenter);
        void inject (SettingsPresenter presenter);
        void inject (ShopPresenter presenter);
        void inject (StockDetailsPresenter presenter);
        void inject (StocksListPresenter presenter);
        void inject (MyJobService service);
        void inject (MyFirebaseMessagingService service);
        void inject (BalanceHistoryActivity activity);
        void inject (BarScannerFAQActivity activity);
        void inject (BaseActivity activity);
        void inject (BasketActivity activity);
        void inject (CatalogActivity activity);
        void inject (LoginActivity activity);
        void inject (MainActivity activity);
        void inject (MyOrdersActivity activity);
        void inject (ProductDetailsActivity activity);
        void inject (ProductsFilterActivity activity);
        void inject (ProductsListActivity activity);
        void inject (ProfileActivity activity);
        void inject (SearchProductsActivity activity);
        void inject (SettingsActivity activity);
        void inject (SplashScreen activity);
        void inject (ChangePasswordActivity activity);
        void inject (ForgotActivity activity);
        void inject (ForgotOTPActivity activity);
        void inject (AddressSelectorActivity activity);
        void inject (PaymentActivity activity);
        void inject (PaymentLiqpayActivity activity);
        void inject (PreorderActivity activity);
        void inject (ReceiverSelectorActivity activity);
        void inject (AddUpdateAddressActivity activity);
        void inject (AddUpdateReceiverActivity activity);
        void inject (CitiesSelectorActivity activity);
        void inject (RegistrationNewActivity activity);
        void inject (RegistrationOTPActivity activity);
        void inject (CitiesActivity activity);
        void inject (ShopsActivity activity);
        void inject (DialogQR dialogQR);
        void inject (DialogShopRate dialog);
        void inject (AddressListFragment fragment);
        void inject (BarScannerFragment fragment);
        void inject (BaseFragment fragment);
        void inject (BaseLoadingFragment fragment);
        void inject (BasketFragment fragment);
        void inject (CardFragment fragment);
        void inject (ProductAddFragment fragment);
        void inject (ProductsListFragment fragment);
        void inject (ReceiversListFragment fragment);
        void inject (ShopFragment fragment);
        void inject (StockDetailsFragment fragment);
        void inject (StocksFragment fragment);
    }
}

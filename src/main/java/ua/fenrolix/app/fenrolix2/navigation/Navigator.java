/*
 * Central place that builds Intents for the app's screens and starts them from a caller-supplied
 * Context or Fragment. Most methods do nothing when given a null Context or Fragment. Those that
 * expect a result cast the Context to AppCompatActivity, so they need an activity rather than an
 * application Context, and the answer arrives in the caller's onActivityResult under one of the
 * request codes declared below. Several codes are shared by more than one screen, so a handler
 * keyed on the code alone cannot tell which of those screens answered. A few transitions also
 * override the pending animation or log a Firebase event after starting.
 */
package ua.fenrolix.app.fenrolix2.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;
import javax.inject.Singleton;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.FirebaseCustomEvent;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TConfirmationType;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.view.activity.BalanceHistoryActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BarScannerActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BarScannerFAQActivity;
import ua.fenrolix.app.fenrolix2.view.activity.BasketActivity;
import ua.fenrolix.app.fenrolix2.view.activity.CatalogActivity;
import ua.fenrolix.app.fenrolix2.view.activity.LoginActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MainActivity;
import ua.fenrolix.app.fenrolix2.view.activity.MyOrdersActivity;
import ua.fenrolix.app.fenrolix2.view.activity.OrderDoneActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductDetailsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsFilterActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProductsListActivity;
import ua.fenrolix.app.fenrolix2.view.activity.ProfileActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SearchProductsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SettingsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.SplashScreen;
import ua.fenrolix.app.fenrolix2.view.activity.StockDetailsActivity;
import ua.fenrolix.app.fenrolix2.view.activity.TutorialActivity;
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
import ua.fenrolix.app.fenrolix2.view.activity.profile.DeliveryActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationNewActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationOTPActivity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationPage2Activity;
import ua.fenrolix.app.fenrolix2.view.activity.registration.RegistrationPage3Activity;
import ua.fenrolix.app.fenrolix2.view.activity.shops.CitiesActivity;
import ua.fenrolix.app.fenrolix2.view.activity.shops.ShopsActivity;

/**
 * Class used to navigate through the application.
 */
@Singleton
public class Navigator {

    /**
     * Request codes given to startActivityForResult and compared against requestCode in
     * onActivityResult. The values 101 to 111 are distinct, but one code may serve several
     * screens; for example REGISTER_USER is used by all three registration pages.
     */
    public static final int PRODUCT_FILTERS = 101;
    public static final int FORGOT_PASSWORD = 102;
    /**
     * Shared by the forgot-password OTP screen and the registration OTP screen.
     */
    public static final int ENTER_OTP = 103;
    public static final int REGISTER_USER = 104;
    public static final int CHANGE_PASSWORD = 105;
    public static final int SELECT_CITY = 106;
    public static final int EDIT_ADDRESS = 107;
    public static final int EDIT_RECEIVER = 108;
    public static final int SELECT_ADDRESS = 109;
    public static final int SELECT_RECEIVER = 110;
    /**
     * Shared by both payment screens, so one result branch handles either.
     */
    public static final int PAYMENT = 111;

    /**
     * Holds no state; the JSR-330 singleton scope lets one injected instance serve every screen.
     */
    @Inject
    public Navigator() {
    }

    /**
     * Only the stock's id is passed, not the object. There is no null check here, so a null
     * context or a null stock throws NullPointerException.
     */
    public void navigateToStockDetails(Context context, TStock stock) {
        Intent intentToLaunch = StockDetailsActivity.getCallingIntent(context, stock.getId());
        context.startActivity(intentToLaunch);
    }

    /**
     * NEW_TASK together with CLEAR_TASK finishes every activity in the current task before the
     * splash screen starts, so Back cannot return to earlier screens.
     */
    public void navigateToStart(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, SplashScreen.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * With removeTask true the back stack is wiped in the same way as navigateToStart. With false,
     * the login screen is simply pushed on top of the current one.
     */
    public void navigateToLogin(Context context, boolean removeTask) {
        if (context != null) {
            Intent intent = LoginActivity.getCallingIntent(context);
            if (removeTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            context.startActivity(intent);
        }
    }

    public void navigateToProfile(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, ProfileActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * A shared-element transition is used only when an image view is supplied and the API level is
     * 21 (Lollipop) or higher, which scene transitions require. Otherwise the screen opens with
     * the default animation.
     */
    public void navigateToProductDetails(Context context, final View productImageView, TProduct product) {
        if (context != null) {
            Intent intent = ProductDetailsActivity.getCallingIntent(context, product);
            if (productImageView != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // The target screen's view is matched to productImageView through the transition
                // name in R.string.activity_image_trans. The cast to Activity means this branch
                // throws ClassCastException for a non-activity Context.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context, productImageView, context.getString(R.string.activity_image_trans));
                context.startActivity(intent, options.toBundle());
            } else {
                context.startActivity(intent);
            }
        }
    }

    public void navigateToCatalog(Context context, int cityId, int stockId) {
        if (context != null) {
            Intent intentToLaunch = CatalogActivity.getCallingIntent(context, cityId, stockId);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToProductsList(Context context, TCatalog catalog) {
        if (context != null) {
            Intent intentToLaunch = ProductsListActivity.getCallingIntent(context, catalog);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * The chosen filters return under PRODUCT_FILTERS. overridePendingTransition is called right
     * after the start call so that the slide-in and fade-out animations apply to this transition.
     */
    public void navigateToProductsFilter(Context context, int cityId) {
        if (context != null) {
            Intent intentToLaunch = ProductsFilterActivity.getCallingIntent(context, cityId);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, PRODUCT_FILTERS);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_alpha);
        }
    }

    /**
     * Opens the basket with a slide-up animation and then logs SHOW_BASKET. Both the animation and
     * the event happen only when a non-null context reached this point.
     */
    public void navigateToBasket(Context context) {
        if (context != null) {
            Intent intentToLaunch = BasketActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
            ((Activity) context).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_alpha);

            App.firebaseLogEvent(context, FirebaseCustomEvent.SHOW_BASKET);
        }
    }

    /**
     * There is no null check, so a null context throws. With removeTask true the whole task is
     * cleared. With false, CLEAR_TOP finishes any activities stacked above an existing
     * MainActivity in the task instead of adding another copy on top of them.
     */
    public void navigateToMain(Context context, boolean removeTask) {
        Intent intent = new Intent(context, MainActivity.class);
        if (removeTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * All three registration pages answer under REGISTER_USER, each to the activity that opened
     * it.
     */
    public void navigateToRegister(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, RegistrationNewActivity.class);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, REGISTER_USER);
        }
    }

    /**
     * The Bundle gathered by the previous page is copied into the intent, so its values reach page
     * 2 under their original keys.
     */
    public void navigateToRegisterPage2(Context context, Bundle extra) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, RegistrationPage2Activity.class);
            intentToLaunch.putExtras(extra);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, REGISTER_USER);
        }
    }

    /**
     * Forwards the accumulated registration Bundle in the same way to page 3.
     */
    public void navigateToRegisterPage3(Context context, Bundle extra) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, RegistrationPage3Activity.class);
            intentToLaunch.putExtras(extra);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, REGISTER_USER);
        }
    }

    /**
     * CLEAR_TOP finishes the screens above an existing tutorial instead of stacking a second
     * tutorial on top of them.
     */
    public void navigateToTutorial(Context context, boolean isFirstRun) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, TutorialActivity.class);
            intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentToLaunch.putExtra("isFirstRun", isFirstRun);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * The outcome of the forgot-password flow returns under FORGOT_PASSWORD.
     */
    public void navigateToForgot(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, ForgotActivity.class);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, FORGOT_PASSWORD);
        }
    }

    /**
     * The login goes under the "login" key and the way the code was sent under "type". The result
     * comes back under ENTER_OTP, the same code as registration OTP.
     */
    public void navigateToForgotOTP(String login, TConfirmationType type, Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, ForgotOTPActivity.class);
            intentToLaunch.putExtra("login", login);
            // The enum is stored as its int value, so the receiving screen must map it back. A
            // null type throws NullPointerException here.
            intentToLaunch.putExtra("type", type.getValue());
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, ENTER_OTP);
        }
    }

    /**
     * Shares ENTER_OTP with navigateToForgotOTP, but sends only the login and no "type" extra.
     */
    public void navigateToRegistrationOTP(String login, Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, RegistrationOTPActivity.class);
            intentToLaunch.putExtra("login", login);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, ENTER_OTP);
        }
    }

    /**
     * The result of the password change returns under CHANGE_PASSWORD.
     */
    public void navigateToChangePassword(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, ChangePasswordActivity.class);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, CHANGE_PASSWORD);
        }
    }

    public void navigateToCities(Context context, TCityShowcase city) {
        if (context != null) {
            Intent intentToLaunch = CitiesActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * The current city is handed to the selector, and the city picked by the user comes back under
     * SELECT_CITY.
     */
    public void navigateToCitiesSelector(Context context, TCityShowcase city) {
        if (context != null) {
            Intent intentToLaunch = CitiesSelectorActivity.getCallingIntent(context, city);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, SELECT_CITY);
        }
    }

    /**
     * The city is passed on, so the shops screen opens for that city; no result is expected.
     */
    public void navigateToShops(Context context, TCityShowcase city) {
        if (context != null) {
            Intent intentToLaunch = ShopsActivity.getCallingIntent(context, city);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Uses a plain start with no request code, so nothing returns to the caller. The
     * SHOW_ORDER_DELIVERY_OPTIONS event is logged after the screen is requested.
     */
    public void navigateToPreorder(Context context, TOrderDetail order) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, PreorderActivity.class);
            // The cast selects the Parcelable overload of putExtra. If TOrderDetail does not
            // implement Parcelable, this cast fails at runtime.
            intentToLaunch.putExtra("orderDetail", (Parcelable) order);
            ((AppCompatActivity) context).startActivity(intentToLaunch);

            App.firebaseLogEvent(context, FirebaseCustomEvent.SHOW_ORDER_DELIVERY_OPTIONS);
        }
    }

    public void navigateToSettings(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, SettingsActivity.class);
            ((AppCompatActivity) context).startActivity(intentToLaunch);
        }
    }

    public void navigateToAddressProfile(Context context) {
        if (context != null) {
            Intent intentToLaunch = new Intent(context, DeliveryActivity.class);
            ((AppCompatActivity) context).startActivity(intentToLaunch);
        }
    }

    /**
     * The Fragment overloads start the editor through the fragment, so the EDIT_ADDRESS result
     * goes to that fragment's onActivityResult rather than only to its host activity. The editor
     * is built with the fragment's current Context.
     */
    public void navigateToAddressUpdate(Fragment fragment, TUserAddress address) {
        if (fragment != null) {
            Intent intentToLaunch = AddUpdateAddressActivity.getCallingIntent(fragment.getContext(), address);
            fragment.startActivityForResult(intentToLaunch, EDIT_ADDRESS);
        }
    }

    /**
     * Creating an address reuses the update screen, handing it a freshly constructed empty
     * TUserAddress instead of an existing one.
     */
    public void navigateToAddressNew(Fragment fragment) {
        if (fragment != null) {
            Intent intentToLaunch = AddUpdateAddressActivity.getCallingIntent(fragment.getContext(), new TUserAddress());
            fragment.startActivityForResult(intentToLaunch, EDIT_ADDRESS);
        }
    }

    /**
     * The Context overloads deliver the EDIT_ADDRESS result to the activity itself. They need an
     * AppCompatActivity because of the cast.
     */
    public void navigateToAddressUpdate(Context context, TUserAddress address) {
        if (context != null) {
            Intent intentToLaunch = AddUpdateAddressActivity.getCallingIntent(context, address);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, EDIT_ADDRESS);
        }
    }

    public void navigateToAddressNew(Context context) {
        if (context != null) {
            Intent intentToLaunch = AddUpdateAddressActivity.getCallingIntent(context, new TUserAddress());
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, EDIT_ADDRESS);
        }
    }

    /**
     * Follows the same Fragment-versus-Context split as the address methods, under EDIT_RECEIVER.
     */
    public void navigateToReceiverUpdate(Fragment fragment, TUserReceiver receiver) {
        if (fragment != null) {
            Intent intentToLaunch = AddUpdateReceiverActivity.getCallingIntent(fragment.getContext(), receiver);
            fragment.startActivityForResult(intentToLaunch, EDIT_RECEIVER);
        }
    }

    /**
     * A new empty TUserReceiver puts the shared add/update screen in place of a separate creation
     * screen.
     */
    public void navigateToReceiverNew(Fragment fragment) {
        if (fragment != null) {
            Intent intentToLaunch = AddUpdateReceiverActivity.getCallingIntent(fragment.getContext(), new TUserReceiver());
            fragment.startActivityForResult(intentToLaunch, EDIT_RECEIVER);
        }
    }

    public void navigateToReceiverUpdate(Context context, TUserReceiver receiver) {
        if (context != null) {
            Intent intentToLaunch = AddUpdateReceiverActivity.getCallingIntent(context, receiver);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, EDIT_RECEIVER);
        }
    }

    /**
     * The activity-level counterpart of navigateToReceiverNew(Fragment); its result goes to the
     * activity under EDIT_RECEIVER.
     */
    public void navigateToReceiverNew(Context context) {
        if (context != null) {
            Intent intentToLaunch = AddUpdateReceiverActivity.getCallingIntent(context, new TUserReceiver());
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, EDIT_RECEIVER);
        }
    }

    /**
     * The current address is passed in, and the address the user picks returns under
     * SELECT_ADDRESS.
     */
    public void navigateToAddressSelector(Context context, TUserAddress address) {
        if (context != null) {
            Intent intentToLaunch = AddressSelectorActivity.getCallingIntent(context, address);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, SELECT_ADDRESS);
        }
    }

    /**
     * The current receiver is passed in, and the receiver the user picks returns under
     * SELECT_RECEIVER.
     */
    public void navigateToReceiverSelector(Context context, TUserReceiver receiver) {
        if (context != null) {
            Intent intentToLaunch = ReceiverSelectorActivity.getCallingIntent(context, receiver);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, SELECT_RECEIVER);
        }
    }

    public void navigateToSearch(Context context) {
        if (context != null) {
            Intent intentToLaunch = SearchProductsActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToOrderDone(Context context) {
        if (context != null) {
            Intent intentToLaunch = OrderDoneActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * Only the order id travels to the payment screen, and the outcome returns under PAYMENT.
     */
    public void navigateToPayment(Context context, String orderId) {
        if (context != null) {
            Intent intentToLaunch = PaymentActivity.getCallingIntent(context, orderId);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, PAYMENT);
        }
    }

    /**
     * Has the same contract as navigateToPayment and also uses PAYMENT, so callers handle both
     * payment screens in one place.
     */
    public void navigateToPaymentLiqpay(Context context, String orderId) {
        if (context != null) {
            Intent intentToLaunch = PaymentLiqpayActivity.getCallingIntent(context, orderId);
            ((AppCompatActivity) context).startActivityForResult(intentToLaunch, PAYMENT);
        }
    }

    /**
     * A plain start with no result, flags or animation, like the search, order-done, scanner and
     * history methods.
     */
    public void navigateToMyOrders(Context context) {
        if (context != null) {
            Intent intentToLaunch = MyOrdersActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    public void navigateToBarScanner(Context context) {
        if (context != null) {
            Intent intentToLaunch = BarScannerActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * The FAQ screen opens on top of the current one, so Back returns to the screen that opened
     * it.
     */
    public void navigateToScannerFAQ(Context context) {
        if (context != null) {
            Intent intentToLaunch = BarScannerFAQActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }

    /**
     * As with the other plain starts, a null context is ignored and nothing is started.
     */
    public void navigateToBalanceHistory(Context context) {
        if (context != null) {
            Intent intentToLaunch = BalanceHistoryActivity.getCallingIntent(context);
            context.startActivity(intentToLaunch);
        }
    }
}

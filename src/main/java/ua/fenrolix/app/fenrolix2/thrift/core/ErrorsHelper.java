/*
 * Turns Thrift exceptions from the app server into user-facing text taken from Android string
 * resources. getExceptionCode reads an integer code from the error message key of a
 * ServerException, AccessDenyException or PreconditionException, or assigns
 * NETWORK_ERROR_EXCEPTION to a TTransportException. getMessage passes that code to the switch in
 * getExceptionMsg, and localizeException writes the resulting text back into the exception's error
 * description. The context used for the string lookups is shared through one static instance,
 * which the first getInstance(Context) call creates.
 */
package ua.fenrolix.app.fenrolix2.thrift.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;
import org.greenrobot.eventbus.EventBus;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AccessDenyException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.PreconditionException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.ServerException;

/**
 * Helper class for work with separated exceptions from app server
 */
public class ErrorsHelper {
    /**
     * Error codes the server sends as the decimal text of an exception's error message key.
     * Because these constants are used as switch case labels in getExceptionMsg, two cases with
     * the same value will not compile, so a new code needs a value that is not already taken.
     */
    public static final int USER_CURRENTLY_REGISTERED = 337;

    /**
     * The forward reference to SERVER_ERROR_EXCEPTION works because that field is a compile-time
     * constant, so the value is "101;remote server exception". The field is not final, so any code
     * can reassign it.
     */
    public static String REMOTE_SERVER_EXCEPTION = ErrorsHelper.SERVER_ERROR_EXCEPTION + ";" + "remote server exception";
    public static final int UNSUPPORTED_DATE_FORMAT = 301;
    public static final int USER_DEVICE_NOT_FOUND_BY_ID = 302;

    public static final int USER_NAME_IS_NECESSARY = 330;
    public static final int USER_DATE_OF_BIRTH_IS_NECESSARY = 331;
    public static final int USER_PHONE_IS_NECESSARY = 334;
    public static final int WRONG_USER_PHONE_FORMAT = 335;


    //common errors codes
    public static final int SERVER_ERROR_EXCEPTION = 101;
    public static final int NULL_SESSION_EXCEPTION = 202;
    public static final int SERVER_IS_REMOVED_FROM_SUPPORT = 207;



    public static final int ADDRESS_STREET_IS_NECESSARY = 380;
    public static final int ADDRESS_HOUSE_IS_NECESSARY = 381;
    public static final int ADDRESS_FLAT_IS_NECESSARY = 382;
    public static final int ORDER_TO_OLD_FOR_PAYMENT = 383;



    /**
     * Not a server code: getExceptionCode assigns it locally to every TTransportException. It sits
     * far above the 101–400 range of the server codes here, so the two cannot clash.
     */
    public static final int NETWORK_ERROR_EXCEPTION = 10001;
    public static final int WRONG_TOKEN_ACCESS_DENNY = 213;


    public static final int WRONG_USERNAME_OR_PASSWORD_ACCESS_DENY = 212;


    public static final int USER_NOT_FOUND_ACCESS_DENY = 214;




    public static final int USER_VERIFICATION_EMAIL_EXCEPTION = 216;



    public static final int INVALID_CARD_NUMBER = 341;


    /**
     * 204, 203 and 201 (further down) have no case in getExceptionMsg, so getMessage returns an
     * empty string for them.
     */
    public static final int SESSION_CLOSED_ACCESS_DENNY = 204;
    public static final int SESSION_EXPIRED_ACCESS_DENNY = 203;
    public static final int USER_EMAIL_VERIFICATION_REQUIRE = 210;
    public static final int USER_PHONE_VERIFICATION_REQUIRE = 211;




    public static final int DELIVERY_TIME_EXCEPTION = 377;
    public static final int RECEIVER_NAME_IS_NECESSARY = 378;
    public static final int RECEIVER_PHONE_IS_NECESSARY = 379;


    public static final int ASSESS_DENY_SESSION_EXCEPTION = 201;



    public static final int CITY_SHOWCASE_NOT_FOUND_BY_ID = 359;
    public static final int USER_RECEIVER_NOT_FOUND_BY_ID = 360;
    public static final int USER_ADDRESS_NOT_FOUND_BY_ID = 361;
    public static final int CATALOG_NOT_FOUND_BY_ID = 362;
    public static final int FILTER_NOT_FOUND_BY_ID = 363;
    public static final int FILTER_GROUP_NOT_FOUND_BY_ID = 364;
    public static final int PRODUCT_NOT_FOUND_BY_ID = 365;
    public static final int USER_BASKET_NOT_FOUND_BY_ID = 366;
    public static final int DELIVERY_TYPE_NOT_FIND_BY_ID = 367;
    public static final int ORDER_NOT_FOUND_BY_ID = 368;


    public static final int LOGIN_IS_EMPTY_ACCESS_DENY = 357;
    public static final int PASSWORD_IS_EMPTY_ACCESS_DENY = 358;
    public static final int EMAIL_BY_PROVIDER_CURRENTLY_USED = 355;
    public static final int EMAIL_ADDRESS_CURRENTLY_USED = 356;
    public static final int NULL_PASSWORD_NOT_AVAILABLE = 353;
    public static final int WRONG_OTP_CODE_ACCESS_DENY = 352;
    public static final int USER_AUTH_ACCOUNT_NOT_FOUND_BY_ID = 351;
    public static final int ORDER_NUMBER_ABSENT = 371;
    public static final int UNABLE_TO_PROVIDE_ORDER = 370;
    public static final int PAYMENT_TYPE_NOT_FIND_BY_ID = 369;
    public static final int USER_BASKET_IS_EMPTY = 374;
    public static final int PASSWORD_TO_SHORT = 354;
    public static final int UNKNOWN_BAR_CODE = 400;
    public static final int EXTERNAL_ORDER_ERROR = 399;
    public static final int ORDER_DELIVERY_TYPE_IS_NECESSARY = 372;
    public static final int ORDER_PAYMENT_TYPE_IS_NECESSARY = 373;
    public static final int DIFFERENT_CITY_SHOWCASE = 375;
    public static final int PRODUCT_PRICE_ABSENT = 376;

    /**
     * Set only by getInstance(Context) and never reset, so the first context passed is the one
     * every later lookup uses.
     */
    private static ErrorsHelper singleton;

    private boolean isDebug = true;

    /**
     * Source of every getString call in getExceptionMsg. It must be non-null before a mapped code
     * is looked up, or that call throws NullPointerException.
     */
    private Context context;

    /**
     * A direct constructor call gives an independent instance and leaves the shared singleton
     * untouched.
     */
    public ErrorsHelper(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the instance. Later calls ignore their context argument and
     * return the same object.
     */
    public static ErrorsHelper getInstance(Context context) {
        if (singleton == null) {
            singleton = new ErrorsHelper(context);
        }
        return singleton;
    }

    /**
     * Returns null until getInstance(Context) has been called at least once.
     */
    public static ErrorsHelper getInstance() {
        return singleton;
    }

    /**
     * Returns -1 for a null or empty key and for any other TException type, since
     * TextUtils.isEmpty treats null and "" alike. A key such as "212" yields 212. A key that is
     * not a decimal integer makes Integer.parseInt throw NumberFormatException, which is unchecked
     * and propagates to the caller.
     */
    public static int getExceptionCode(TException ex) {
        int exceptionId = -1;
        if (ex instanceof ServerException) {

            ServerException serverException = (ServerException) ex;
            if (!TextUtils.isEmpty(serverException.getErrorMessageKey())) {
                exceptionId = Integer.parseInt(((ServerException) ex).getErrorMessageKey());
            }
        } else if (ex instanceof AccessDenyException) {
            AccessDenyException accessDenyException = (AccessDenyException) ex;

            if (!TextUtils.isEmpty(accessDenyException.getErrorMessageKey())) {
                exceptionId = Integer.parseInt(accessDenyException.getErrorMessageKey());
            }
        } else if (ex instanceof PreconditionException) {
            PreconditionException precondException = (PreconditionException) ex;


            if (!TextUtils.isEmpty(precondException.getErrorMessageKey())) {
                exceptionId = Integer.parseInt(precondException.getErrorMessageKey());
            }

        } else if (ex instanceof TTransportException) {
            TTransportException transpExc = (TTransportException) ex;
            // The transport failure carries no server key, so the fixed local code makes
            // getMessage return the no-connection string.
            exceptionId = NETWORK_ERROR_EXCEPTION;
        }

        return exceptionId;
    }

    /**
     * Mutates the given exception in place and returns that same object, so callers may use either
     * reference. For the three server types, the description is always overwritten, even with ""
     * when the key is empty or the code has no case, so any description already present is lost.
     */
    public TException localizeException(TException ex) {
        String errorDescription = "";

        if (ex instanceof ServerException) {
            ServerException serverException = (ServerException) ex;
            errorDescription = getMessage(ex);
            serverException.setErrorDescription(errorDescription);
        } else if (ex instanceof AccessDenyException) {
            AccessDenyException accessDenyException = (AccessDenyException) ex;
            errorDescription = getMessage(ex);
            accessDenyException.setErrorDescription(errorDescription);

        } else if (ex instanceof PreconditionException) {
            PreconditionException precondException = (PreconditionException) ex;
            errorDescription = getMessage(ex);
            precondException.setErrorDescription(errorDescription);

        } else if (ex instanceof TTransportException) {
            // No description is set for transport failures, so the exception comes back unchanged;
            // getMessage on it still yields the no-connection text.
            TTransportException transpExc = (TTransportException) ex;

        }

        return ex;
    }

    /**
     * @param messageID message ID.
     * @return Error message strings
     */
    private String getExceptionMsg(int messageID) {

        String msg = "";
        switch (messageID) {

            case SERVER_ERROR_EXCEPTION:
                msg = context.getString(R.string.server_error_exception);
                break;

            case NULL_SESSION_EXCEPTION:
                msg = context.getString(R.string.null_session_exception);
                break;

            case SERVER_IS_REMOVED_FROM_SUPPORT:
                msg = context.getString(R.string.server_is_removed_from_support);
                break;

            case WRONG_USERNAME_OR_PASSWORD_ACCESS_DENY:
                msg = context.getString(R.string.wrong_username_or_password_access_deny);
                break;

            case WRONG_TOKEN_ACCESS_DENNY:
                msg = context.getString(R.string.wrong_token_access_deny);
                break;

            case USER_NOT_FOUND_ACCESS_DENY:
                msg = context.getString(R.string.error_user_not_found);
                break;

            case USER_VERIFICATION_EMAIL_EXCEPTION:
                msg = context.getString(R.string.user_verification_email_remote_exception);
                break;

            case USER_EMAIL_VERIFICATION_REQUIRE:
                msg = context.getString(R.string.user_email_verification_require);
                break;

            case USER_PHONE_VERIFICATION_REQUIRE:
                msg = context.getString(R.string.user_phone_verification_require);
                break;

            case EMAIL_BY_PROVIDER_CURRENTLY_USED:
                msg = context.getString(R.string.email_by_provider_currently_used);
                break;

            case EMAIL_ADDRESS_CURRENTLY_USED:
                msg = context.getString(R.string.email_address_currently_used);
                break;

            case USER_CURRENTLY_REGISTERED:
                msg = context.getString(R.string.user_currently_registered);
                break;

            case NULL_PASSWORD_NOT_AVAILABLE:
                msg = context.getString(R.string.nul_password_not_available);
                break;

            case WRONG_OTP_CODE_ACCESS_DENY:
                msg = context.getString(R.string.wrong_otp_code_access_deny);
                break;

            case USER_AUTH_ACCOUNT_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.user_authentication_account_not_found_by_id);
                break;

            case UNSUPPORTED_DATE_FORMAT:
                msg = context.getString(R.string.unsupported_date_format);
                break;

            case USER_DEVICE_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.user_device_not_found_by_id);
                break;

            case INVALID_CARD_NUMBER:
                msg = context.getString(R.string.invalid_card_number);
                break;

            case CITY_SHOWCASE_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.city_showcase_not_found_by_id);
                break;

            case USER_RECEIVER_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.user_receiver_not_found_by_id);
                break;

            case USER_ADDRESS_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.user_address_not_found_by_id);
                break;

            case CATALOG_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.catalog_not_found_by_id);
                break;

            case FILTER_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.filter_not_found_by_id);
                break;

            case FILTER_GROUP_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.filter_group_not_found_by_id);
                break;

            case PRODUCT_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.product_not_found_by_id);
                break;

            case USER_BASKET_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.user_basket_not_found_by_id);
                break;

            case DELIVERY_TYPE_NOT_FIND_BY_ID:
                msg = context.getString(R.string.delivery_type_not_find_by_id);
                break;

            case ORDER_NOT_FOUND_BY_ID:
                msg = context.getString(R.string.order_not_found_by_id);
                break;
            case PAYMENT_TYPE_NOT_FIND_BY_ID:
                msg = context.getString(R.string.payment_type_not_find_by_id);
                break;

            case UNABLE_TO_PROVIDE_ORDER:
                msg = context.getString(R.string.unable_to_provide_order);
                break;

            case PRODUCT_PRICE_ABSENT:
                msg = context.getString(R.string.product_price_absent);
                break;

            case ORDER_NUMBER_ABSENT:
                msg = context.getString(R.string.order_number_absent);
                break;

            case USER_BASKET_IS_EMPTY:
                msg = context.getString(R.string.user_basket_is_empty);
                break;


            case PASSWORD_IS_EMPTY_ACCESS_DENY:
                msg = context.getString(R.string.password_is_empty_access_deny);
                break;

            case LOGIN_IS_EMPTY_ACCESS_DENY:
                msg = context.getString(R.string.login_is_empty_access_deny);
                break;

            case USER_NAME_IS_NECESSARY:
                msg = context.getString(R.string.user_name_is_necessary_field);
                break;

            case USER_DATE_OF_BIRTH_IS_NECESSARY:
                msg = context.getString(R.string.user_date_of_birth_is_necessary_field);
                break;

            case USER_PHONE_IS_NECESSARY:
                msg = context.getString(R.string.user_phone_is_necessary_field);
                break;

            case DIFFERENT_CITY_SHOWCASE:
                msg = context.getString(R.string.different_city_showcase);
                break;

            case PASSWORD_TO_SHORT:
                msg = context.getString(R.string.password_to_short);
                break;

            case WRONG_USER_PHONE_FORMAT:
                msg = context.getString(R.string.wrong_phone_format);
                break;

            case UNKNOWN_BAR_CODE:
                msg = context.getString(R.string.error_unknown_bar_code);
                break;

            // Reached only through the TTransportException branch of getExceptionCode, never from
            // a server key.
            case NETWORK_ERROR_EXCEPTION:
                msg = context.getString(R.string.toast_no_connect_internet);
                break;

            case EXTERNAL_ORDER_ERROR:
                msg = context.getString(R.string.external_order_error);
                break;

            case ORDER_TO_OLD_FOR_PAYMENT:
                msg = context.getString(R.string.order_to_old_for_payment);
                break;

            case ORDER_DELIVERY_TYPE_IS_NECESSARY:
                msg = context.getString(R.string.order_delivery_type_is_necessary);
                break;

            case ORDER_PAYMENT_TYPE_IS_NECESSARY:
                msg = context.getString(R.string.order_payment_type_is_necessary);
                break;

            case DELIVERY_TIME_EXCEPTION:
                msg = context.getString(R.string.delivery_time_exception);
                break;

            case RECEIVER_NAME_IS_NECESSARY:
                msg = context.getString(R.string.receiver_name_is_necessary_for_order);
                break;

            case RECEIVER_PHONE_IS_NECESSARY:
                msg = context.getString(R.string.receiver_phone_is_necessary_for_order);
                break;
            case ADDRESS_STREET_IS_NECESSARY:
                msg = context.getString(R.string.address_street_is_necessary_for_order);
                break;

            case ADDRESS_HOUSE_IS_NECESSARY:
                msg = context.getString(R.string.address_house_is_necessary_for_order);
                break;
            case ADDRESS_FLAT_IS_NECESSARY:
                msg = context.getString(R.string.address_flat_is_necessary_for_order);
                break;


        }
        return msg;
    }

    /**
     * Only positive codes are looked up, so the -1 from an empty key or an unhandled type skips
     * the switch and returns "". For example, an AccessDenyException with key "352" gives the
     * wrong_otp_code_access_deny text, while one with key "" gives "".
     */
    public String getMessage(TException ex) {
        int exceptionID = getExceptionCode(ex);
        String errorMessage = "";
        if (exceptionID > 0) {
            errorMessage = getExceptionMsg(exceptionID);
        }

        return errorMessage;

    }

    /**
     * Posts an ALERT CoreEvent on the default EventBus; subscribers read the bundle keys
     * "is_error" (always true here) and "text". The event is delivered to whatever is registered
     * at the time of posting.
     */
    private void showMessage(String message) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_error", true);
        bundle.putString("text", message);
        EventBus.getDefault().post(new CoreEvent(EventType.ALERT, bundle));
    }


    /**
     * Instance-level alias for the static getExceptionCode, with the same results, including -1
     * and NumberFormatException.
     */
    public int getID(TException e) {
        return getExceptionCode(e);
    }

}

/*
 * Event names for analytics logging through calls such as App.firebaseLogEvent, covering login,
 * registration, password reset, order confirmation, the screens shown and adding to the basket.
 */
package ua.fenrolix.app.fenrolix2;

public class FirebaseCustomEvent {
    public static String USER_LOGIN = "user_login";
    public static String USER_REGISTRATION = "user_registration";
    public static String USER_RESET_PASSWORD = "user_reset_password";
    public static String ORDER_CONFIRMED = "order_confirmed";

    public static String SHOW_QR = "show_qr";
    public static String SHOW_BASKET = "show_basket";
    public static String SHOW_ORDER_DELIVERY_OPTIONS = "show_order_delivery_options";
    public static String ADDED_TO_BASKET = "added_to_basket";
}

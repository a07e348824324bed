/*
 * Reads and writes a few app flags and strings in one private SharedPreferences file through
 * static helpers. Getters return fixed defaults when a key was never saved: true for first run and
 * tooltip, null for the card and password, false for token sent. Each setter writes synchronously
 * with commit.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    static final String FIRST_RUN = "FirstRun";
    static final String PREFS_NAME = "PrefsFile";
    static final String SHOW_TOOLTIP = "ShowTooltip";
    static final String LOGIN_CARD_NUM = "LoginPhone";
    static final String PASSWORD = "Password";
    static final String GCMTOKEN_SENT = "tokenSent";
    static final String GCMTOKEN = "token";

    /**
     * Private so that only the static helpers are used.
     */
    private PreferenceHelper() {

    }

    public static boolean getFirstRun(Context aContext){
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        return settings.getBoolean(FIRST_RUN, true);
    }

    public static void setFirstRunPerformed(Context aContext){
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        // commit writes to disk on the calling thread before returning; its boolean result is
        // ignored.
        settings.edit().putBoolean(FIRST_RUN, false).commit();
    }

    public static boolean getShowTooltip(Context aContext){
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        return settings.getBoolean(SHOW_TOOLTIP, true);
    }

    public static void setShowTooltipPerformed(Context aContext){
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        settings.edit().putBoolean(SHOW_TOOLTIP, false).commit();
    }

    public static String getLastLoginCard(Context aContext) {
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        // Null until setLastLoginCard has stored a value.
        return settings.getString(LOGIN_CARD_NUM, null);

    }

    public static void setLastLoginCard(Context aContext, String cardNumber) {
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        settings.edit().putString(LOGIN_CARD_NUM, cardNumber).commit();

    }

    public static String getPassword(Context aContext) {
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        // Null until setPassword has stored a value.
        return settings.getString(PASSWORD, null);

    }

    public static void setPassword(Context aContext, String aPassword) {
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        settings.edit().putString(PASSWORD, aPassword).commit();

    }

    public static Boolean getGCMTokenSent(Context aContext) {
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        // False until set; the primitive result is boxed into Boolean.
        return settings.getBoolean(GCMTOKEN_SENT, false);

    }

    public static void setGCMTokenSent(Context aContext, Boolean aSent) {
        SharedPreferences settings = aContext.getSharedPreferences(PREFS_NAME, 0);
        // aSent is unboxed for putBoolean, so passing null throws NullPointerException.
        settings.edit().putBoolean(GCMTOKEN_SENT, aSent).commit();

    }
}

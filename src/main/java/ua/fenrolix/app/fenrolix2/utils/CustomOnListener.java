package ua.fenrolix.app.fenrolix2.utils;

/**
 * Callback type taken by LocationEngine.showSettingsAlert; the only caller passes null.
 */
public interface CustomOnListener {
}

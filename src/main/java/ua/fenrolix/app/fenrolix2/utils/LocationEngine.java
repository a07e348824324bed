/*
 * Keeps one shared instance that listens to the GPS and network location providers, stores the
 * latest fix, and tells an optional listener about every fix and about moves past a distance
 * threshold. The constructor builds two LocationListener objects that route provider callbacks
 * into onProviderChange and onLocationChanged. startUsingGPS checks permissions and registers
 * those listeners with the system LocationManager, and stopUsingGPS removes them. getLastLocation
 * prefers the stored fix, then the last known GPS fix, then the network fix, then optionally a
 * built-in default. The moved flag holds a move event that arrived before a listener was set, so
 * startUsingGPS can deliver it later.
 */
package ua.fenrolix.app.fenrolix2.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import ua.fenrolix.app.fenrolix2.R;

public class LocationEngine {

    /**
     * Created by the first getInstance(Context) call; getInstance() returns null until then.
     */
    private static LocationEngine mInstance;

    /**
     * Replaced on every later getInstance(Context) call, so permission checks run against the most
     * recent context.
     */
    public Context mContext;
    // flag for GPS status
    boolean isGPSEnabled = false;

    // flag for network status
    boolean isNetworkEnabled = false;

    /**
     * Set to true by the first fix that reaches onLocationChanged and never cleared in this class.
     */
    boolean isReady = false; //first get data

    // The minimum distance to change Updates in meters
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 5000;

    // distance in meters that counts as a move
    private int moveDist = 1000;

    // Location
    private Location location;

    /**
     * Reference point for move detection; it is replaced only when a fix lands farther than
     * moveDist from it, so small drifts add up until they cross the threshold.
     */
    private Location prevLocation;

    /**
     * True when a move was detected while no listener was set; it is cleared once onMoved is
     * delivered.
     */
    private boolean moved = false;

    /**
     * Fallback that getLastLocation(true) returns when there is neither a stored fix nor a last
     * known one.
     */
    private Location defLocation;

    // Declaring a Location Manager
    protected LocationManager locationManager;
    /**
     * Makes canGetLocation show the settings alert on its first call only.
     */
    private boolean gpsfirstChecked;
    /**
     * Makes startUsingGPS run the permission check with request code 0 on its first call only.
     */
    private boolean gpsPernissionfirstChecked;

    /**
     * May be null; every notification is skipped while it is.
     */
    private OSLocationListener osLocationListener;

    public LocationEngine(Context aContext) {
        this.mContext = aContext;

        // Fixed fallback coordinates with an empty provider name.
        defLocation = new Location("");
        defLocation.setLatitude(53.906768);
        defLocation.setLongitude(27.555086);


        // Enabling the provider sets its flag and pushes the best known fix; disabling only clears
        // the flag; each fix is forwarded tagged as "gps".
        gpsProvider = new LocationListener() {
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(final String provider) {
                isGPSEnabled = true;
                LocationEngine.this.onProviderChange("gps");
            }

            @Override
            public void onProviderDisabled(final String provider) {
                isGPSEnabled = false;
            }

            @Override
            public void onLocationChanged(final Location location) {
                LocationEngine.this.onLocationChanged(location, "gps");
            }
        };

        // Same routing as gpsProvider, with the "network" flag and tag.
        networkProvider = new LocationListener() {
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
                isNetworkEnabled = true;
                LocationEngine.this.onProviderChange("network");
            }

            @Override
            public void onProviderDisabled(String provider) {
                isNetworkEnabled = false;
            }

            @Override
            public void onLocationChanged(Location location) {
                LocationEngine.this.onLocationChanged(location, "network");
            }
        };

        // Both listeners must exist before this manager is used, because startUsingGPS and
        // stopUsingGPS pass them to it.
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Lazily creates the singleton, or swaps its context when it already exists.
     */
    public static LocationEngine getInstance(Context context) {
        Log.w("MY_TAG", "LocationEngine::getInstance()");
        if (mInstance == null) {
            mInstance = new LocationEngine(context);
        } else {
            mInstance.mContext = context;
        }

        return mInstance;
    }

    public static LocationEngine getInstance() {
        Log.w("MY_TAG", "LocationEngine::getInstance()");
        if (mInstance == null) {
            return null;
        } else {
            return mInstance;
        }
    }


    LocationListener networkProvider;

    LocationListener gpsProvider;

    /**
     * When either provider is on, re-delivers the best available fix (never the default) as a new
     * one, so listeners get a position right after a provider is switched on; if a fix is already
     * stored, that stored fix is sent again.
     */
    private void onProviderChange(String provider) {
        if (isNetworkEnabled | isGPSEnabled) {
            Location location = getLastLocation(false);

            if(location != null) {
                this.onLocationChanged(location, provider);
            }

        }
    }

    /**
     * Registration needs location permission; each provider is registered only if it is enabled at
     * the time of the call.
     */
    public void startUsingGPS(final AppCompatActivity aActivity) {

        final String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        // The first call checks with request code 0 and returns if that check fails; later calls
        // skip straight to the check with code -1.
        if (!gpsPernissionfirstChecked){
            gpsPernissionfirstChecked = true;
            if (!UtilsLib.checkPermission(aActivity, permission, 0)){
                return;
            }
        }

        if (!UtilsLib.checkPermission(aActivity, permission, -1)) {
            return;
        }

        isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isNetworkEnabled ) {
            // Updates arrive at most every 5000 ms and only after a 10 m change.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, networkProvider);
        }
        Log.d("Network", "Network");
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPSEnabled) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, gpsProvider);
        }


        // On the first call, shows the settings alert if neither provider is enabled.
        canGetLocation(aActivity);

        // Delivers a move recorded before any listener was attached.
        if(moved){
            if(osLocationListener!= null){
                osLocationListener.onMoved(location, -1);
                moved = false;
            }

        }
    }


    public Location getLocation() {
        return location;
    }

    /**
     * Lookup order is the stored fix, then last known GPS, then last known network, then
     * defLocation when isDefirstChecked is true; it returns null if both permissions are missing
     * or nothing is found without the default.
     */
    public Location getLastLocation(boolean isDefirstChecked) {
        Location location = null;
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }else{
            if (this.location == null){
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if(location == null){
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if(location == null && isDefirstChecked){
                        location = defLocation;
                    }
                }
            }else{
                location = this.location;
            }
        }

        return location;
    }

    /**
     * Same as getLastLocation(true), so it falls back to defLocation but can still return null
     * when no permission is granted.
     */
    public Location getLastLocation() {
        return getLastLocation(true);
    }

    /**
     * Stop using GPS listener Calling this function will stop using GPS in your app
     */
    public void stopUsingGPS() {
        // removeUpdates is skipped when neither permission is granted.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (locationManager != null) {
            locationManager.removeUpdates(networkProvider);
            locationManager.removeUpdates(gpsProvider);
        }
    }

    /**
     * Function to check GPS/network enabled
     * @return boolean
     */
    public boolean canGetLocation(AppCompatActivity aActivity) {
        // Reflects the flags stored by startUsingGPS and the provider callbacks, not a fresh
        // query.
        boolean result = isGPSEnabled | isNetworkEnabled;

        if (!gpsfirstChecked) {
            gpsfirstChecked = true;
            if (!result) {
                // Goes through the singleton, which is this object when it was built by
                // getInstance(Context).
                getInstance().showSettingsAlert(aActivity, null);
            }
        }
        return result;
    }

    /**
     * Every fix replaces location and triggers onLocation, and only then is it tested for a move.
     * Example with moveDist 1000: prev at A, a fix 800 m away gives no move and prev stays A; a
     * later fix 1200 m from A calls onMoved with 1200 and becomes the new prev.
     */
    public void onLocationChanged(Location aLocation, String provider) {
        location = aLocation;

        if(osLocationListener != null){
            osLocationListener.onLocation(location);
        }

        isReady = true;

        // The first fix always counts as a move and is reported with a distance of -1.
        if (prevLocation == null){
            prevLocation = aLocation;
            moved = true;
            if(osLocationListener != null ){
                osLocationListener.onMoved(location, -1);
                moved = false;
            }
        } else {
            float distanceTo = prevLocation.distanceTo(aLocation);
            if (distanceTo > moveDist){
                prevLocation = aLocation;
                moved = true;
                if(osLocationListener != null ){
                    osLocationListener.onMoved(location, distanceTo);
                    moved = false;
                }
            }
        }

    }

    public OSLocationListener getOsLocationListener(){
        return osLocationListener;
    }

    public void setOsLocationListener(OSLocationListener osLocationListener){
        this.osLocationListener = osLocationListener;
    }

    public boolean isReady() {
        return isReady;
    }

    /**
     * onLocation fires for every fix; onMoved fires for the first fix (distance -1) and for each
     * jump past moveDist.
     */
    public interface OSLocationListener {
         void onLocation(Location aLocation);

         void onMoved(Location aLocation, float aDist);
    }

    /**
     * Function to show settings alert dialog On pressing Settings button will launch Settings
     * Options
     */
    public void showSettingsAlert(final Context aContext, final CustomOnListener listener) {
        // The button opens the system location source settings through the given context.
        AlertUtils.getInstance().showAlert(aContext, false, R.string.alert_info_title, R.string.gps_settings_alert, R.string.gps_settings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                aContext.startActivity(intent);
            }
        }, null);
    }

}

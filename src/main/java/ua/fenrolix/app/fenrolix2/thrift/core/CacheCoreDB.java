/*
 * Gives the app one shared entry point to DataBaseHelper's two stores: cached results keyed by
 * function name plus a parameter Bundle, and named parameters. Calls pass straight through to the
 * helper, and each add also purges cache rows older than CACHE_ONERROR_TIME.
 */
package ua.fenrolix.app.fenrolix2.thrift.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.Date;

import ua.fenrolix.app.fenrolix2.utils.UtilsLib;

public class CacheCoreDB {
    /**
     * Purge age in seconds: 60*60*24*60 = 5,184,000, which is 60 days.
     */
    public static int CACHE_ONERROR_TIME = 60 * 60 * 24 * 60;

    /**
     * Default maximum age in seconds: 2*60*60 = 7200, which is two hours.
     */
    private static final int defTimeCache = 2 * 60 * 60;

    private final DataBaseHelper dbHelper;

    private static CacheCoreDB singleton;

    private final Context mContext;

    /**
     * Not synchronized; the first caller's context is kept, and contexts passed on later calls are
     * ignored.
     */
    public static CacheCoreDB getInstance(Context context) {
        if (singleton == null) singleton = new CacheCoreDB(context);
        return singleton;
    }

    private CacheCoreDB(Context _context) {
        mContext = _context;
        dbHelper = DataBaseHelper.getInstance(mContext, UtilsLib.getVersionCode(mContext));
    }


    public Object getCached(String functionName, Bundle params) {
        return getCached(functionName, params, defTimeCache);
    }
    /**
     * Returns null on a miss, and also when the stored value was null or failed to deserialize;
     * params must be non-null because it is logged with toString.
     */
    public Object getCached(String functionName, Bundle params, int cacheCacheTime) {
        DataBaseHelper db = dbHelper;
        CacheItem item = new CacheItem(functionName, params, null);
        item = db.getCache(item, cacheCacheTime);
        Log.i("CACHE", functionName + "GET params=" + params.toString() + " FOUND-" + (item.value != null ? "TRUE" : "FALSE"));
        return item.value;
    }

    public void addToCache(String functionName, Bundle params, Object value) {
        addToCache(functionName, params, value, defTimeCache);
    }
    public void addToCache(String functionName, Bundle params, Object value, int cacheCacheTime) {
        Log.i("CACHE", functionName + " ADD params=" + params.toString());
        DataBaseHelper db = dbHelper;
        CacheItem item = new CacheItem(functionName, params, value);
        db.saveCache(item);

        // Each add inserts a new row instead of replacing one, so this purge is what bounds the
        // duplicates.
        db.clearOldCache(CACHE_ONERROR_TIME);
    }

    public void removeFunctionCache(String functionName) {
        dbHelper.removeFunctionCache(functionName);
    }

    public void removeUserCache(String subscriberNumber) {
        dbHelper.removeUserCache(subscriberNumber);
    }

    public void setParam(String param, Object value) {
        dbHelper.setParam(param, value);
    }

    public Object getParam(String param) {
        return dbHelper.getParam(param);
    }

    public void removeParam(String param) {
        // Leaves a row holding a serialized null, which getParam reads back as null.
        setParam(param, null);
    }

    public void clearParams() {
        dbHelper.clearParams();
    }

    public static class CacheItem{
        public int id;
        public String functionName;
        public Bundle params;
        public Object value;
        public Date created;

        public CacheItem(String functionName, Bundle params, Object value){
            this.functionName = functionName;
            this.params = params;
            this.value = value;

            created = new Date();
        }
    }
}

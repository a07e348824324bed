/*
 * Decides, for one remote call, whether a cached value answers it before, instead of, or after a
 * network attempt, choosing by bit flags in cache_mode, and stores each fresh result. Entries are
 * read and written through CacheCoreDB, keyed by the function name held in the argument Bundle
 * together with the Bundle itself. The caller uses cache_init before the request,
 * cache_on_completion after a non-null result, and cache_on_exception after a failure.
 */
package ua.fenrolix.app.fenrolix2.thrift;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import io.reactivex.ObservableEmitter;

import java.math.BigInteger;

import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.core.CacheCoreDB;

public class APICache<T> {
    /**
     * Mode values are bit masks that can be ORed together, and each *_BIT field is the bit index
     * checked with BigInteger.testBit; for example, CACHE_NORMAL | CACHE_ONERROR = 5 sets bits 0
     * and 2.
     */
    public static int CACHE_NONE = 0;
    public static int CACHE_NORMAL = (1 << 0);
    private static int CACHE_NORMAL_BIT = 0;
    public static int CACHE_PREREQUEST = (1 << 1);
    private static int CACHE_PREREQUEST_BIT = 1;
    public static int CACHE_ONERROR = (1 << 2);
    private static int CACHE_ONERROR_BIT = 2;
    /**
     * Bundle key whose string value names the cached call; all three methods read it to key
     * CacheCoreDB lookups and writes.
     */
    public final static String FUNCTION_NAME="functionName";
    private final ApplicationStore applicationStore;

    public APICache(ApplicationStore applicationStore) {
        this.applicationStore = applicationStore;
    }

    /**
     * continue_work tells the caller whether to go on to the network, and obj is the cached value
     * already emitted, or null.
     */
    public static class CacheResult{
        Object obj;
        boolean continue_work;
        public CacheResult(Object obj, boolean continue_work) {
            this.obj = obj;
            this.continue_work = continue_work;
        }
    }

    public CacheResult cache_init(Context context, Bundle arguments, int cache_mode, int cache_time, ObservableEmitter<T> subscriber)
    {
        final String functionName = arguments.getString(FUNCTION_NAME);
        CacheResult result = new CacheResult(null,true);
        // The normal bit is tested first, so the prerequest bit is ignored when both are set; mode
        // 3 acts as normal mode.
        if(BigInteger.valueOf(cache_mode).testBit(CACHE_NORMAL_BIT)) {
            Object cached_result = CacheCoreDB.getInstance(context).getCached(functionName, arguments,cache_time);
            if(cached_result!=null) {
                Log.i("CACHE_FOUND", arguments.toString());
                // A hit ends the work only when a subscriber received the value; with a null
                // subscriber the result stays (null, true) and the caller goes on to the network.
                if (subscriber!=null) {
                    subscriber.onNext((T)cached_result);
                    result = new CacheResult(cached_result, false);
                }
            }
        }
        else if(BigInteger.valueOf(cache_mode).testBit(CACHE_PREREQUEST_BIT)) {
            Object cached_result = CacheCoreDB.getInstance(context).getCached(functionName, arguments,cache_time);
            if(cached_result!=null)
            {
                subscriber.onNext((T)cached_result);
                result = new CacheResult(cached_result, true);
            }
        }
        return result;
    }

    public void cache_on_completion(Context context, Bundle arguments, Object result)
    {
        final String functionName = arguments.getString(FUNCTION_NAME);
        CacheCoreDB.getInstance(context).addToCache(functionName, arguments, result);
    }

    public void cache_on_exception(Context context, Bundle arguments, int cache_mode, ObservableEmitter<T> subscriber)
    {
        final String functionName = arguments.getString(FUNCTION_NAME);
        // Stale data is read with CacheCoreDB.CACHE_ONERROR_TIME rather than the caller's
        // cache_time, and this method only emits it; the caller still ends the stream.
        if(subscriber!=null && BigInteger.valueOf(cache_mode).testBit(CACHE_ONERROR_BIT))
        {
            Object cached_result = CacheCoreDB.getInstance(context).getCached(functionName, arguments,CacheCoreDB.CACHE_ONERROR_TIME);
            if(cached_result!=null)
                subscriber.onNext((T)cached_result);
        }
    }
}

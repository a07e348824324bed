/*
 * Holds the user tracking value, loaded lazily from CacheCoreDB under pr_user_tracking and written
 * back by the setter.
 */
package ua.fenrolix.app.fenrolix2.data.models;

import android.content.Context;

import ua.fenrolix.app.fenrolix2.thrift.core.CacheCoreDB;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserTracking;

/**
 * Model class for User Tracking
 **/
public class RUserTracking {
    private final Context mContext;

    private TUserTracking userTracking;

    public RUserTracking(Context context) {
        this.mContext = context;
    }

    public TUserTracking getUserTracking() {
        if (userTracking == null) {
            // The cache is read only while the field is null, so a null stored value leads to a
            // cache read on each call.
            userTracking = (TUserTracking) CacheCoreDB.getInstance(mContext).getParam("pr_user_tracking");
        }
        return userTracking;
    }

    public void setUserTracking(TUserTracking userTracking) {
        // The field and the cache are updated together, so a new instance reads back the same
        // value.
        this.userTracking = userTracking;
        CacheCoreDB.getInstance(mContext).setParam("pr_user_tracking", this.userTracking);
    }


}

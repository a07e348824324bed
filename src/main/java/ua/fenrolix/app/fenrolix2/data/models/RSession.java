/*
 * Holds the user's session state: auth session, login, session type, auth provider name and
 * profile. Each one is loaded lazily from CacheCoreDB and written back on change. setSession
 * decides between a guest and a user session from the login and turns SwipeEvents on only for
 * users. logOut sets everything back to the guest state through the same setters.
 */
package ua.fenrolix.app.fenrolix2.data.models;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

import ua.fenrolix.app.fenrolix2.thrift.core.CacheCoreDB;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.utils.SwipeEvents;

/**
 * Model class for user Session
 **/
public class RSession {
    /**
     * Values stored under pr_session_type and returned by getSessionType.
     */
    public final static int SESSION_GUEST = 0;
    public final static int SESSION_USER = 1;

    private final Context mContext;

    private AuthSession session;
    private String login;
    private TUser profile;
    /**
     * -1 means the type has not been loaded yet; getSessionType then replaces it with a stored or
     * default value.
     */
    private int sessionType = -1;
    private String authProviderName;

    public RSession(Context context) {
        this.mContext = context;
    }

    public String getLogin() {
        if (login == null) {
            login = (String) CacheCoreDB.getInstance(mContext).getParam("pr_login");
        }
        return login;
    }

    public void setSession(String _login, AuthSession _session, String providerName) {
        this.login = _login;
        this.session = _session;
        this.authProviderName = providerName;

        // A null or empty login makes the session a guest one; any non-empty login makes it a user
        // session.
        sessionType = (!TextUtils.isEmpty(_login))?SESSION_USER:SESSION_GUEST;
        SwipeEvents.setActive((sessionType==RSession.SESSION_USER)?true:false);

        // All four values are written to the cache, including nulls, so getters on a later
        // instance read the same state back.
        CacheCoreDB.getInstance(mContext).setParam("pr_session", _session);
        CacheCoreDB.getInstance(mContext).setParam("pr_login", _login);
        CacheCoreDB.getInstance(mContext).setParam("pr_session_type", sessionType);
        CacheCoreDB.getInstance(mContext).setParam("pr_session_provider", authProviderName);
    }

    public AuthSession getSession() {
        if (session == null) {
            session = (AuthSession) CacheCoreDB.getInstance(mContext).getParam("pr_session");
        }
        return session;
    }

    public int getSessionType() {
        if (sessionType == -1) {
            Integer storedType = (Integer) CacheCoreDB.getInstance(mContext).getParam("pr_session_type");
            // Before any session has been stored there is no type yet: that is a guest.
            sessionType = (storedType != null) ? storedType : SESSION_GUEST;
        }
        // SwipeEvents is set again on every call, not only when the value is first loaded.
        SwipeEvents.setActive((sessionType==RSession.SESSION_USER)?true:false);
        return sessionType;
    }

    public String getSessionProvider() {
        if (authProviderName == null) {
            authProviderName = (String) CacheCoreDB.getInstance(mContext).getParam("pr_session_provider");
        }
        return authProviderName;
    }

    public static boolean isSessionNotExpired(AuthSession session) {
        // The expire date is read as epoch milliseconds through Date(long). A null session, or one
        // whose expiry is now or earlier, returns false.
        return (session != null && new Date(session.getExpireDate()).after(new Date()));
    }

    public TUser getProfile() {
        // A profile that is null in the cache is read again on every call, because the field stays
        // null.
        if (profile == null) {
            profile = (TUser) CacheCoreDB.getInstance(mContext).getParam("pr_profile");
        }
        return profile;
    }

    public void setProfile(TUser _profile) {
        this.profile = _profile;

        CacheCoreDB.getInstance(mContext).setParam("pr_profile", _profile);
    }

    public void logOut() {
        // Caches nulls for session, login, provider and profile, and sets the type to guest.
        setSession(null, null, null);
        setProfile(null);
    }
}

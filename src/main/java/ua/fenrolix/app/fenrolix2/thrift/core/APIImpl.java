/*
 * Turns each remote Thrift operation the app uses (auth, user profile, user media, user actions,
 * shop, payment and server info) into an RxJava Observable, and also builds file-share image URLs.
 * Each request method fills a Bundle and creates a fresh APIWrapperReact from the shared Context
 * and ApplicationStore. It passes wrapRequest a flag, a service type, cache settings and a
 * callback. The callback's prepareOperation casts the supplied TServiceClient to the matching
 * service client and returns a closure that makes exactly one remote call. Most calls that need a
 * session read its token from the store inside that closure. If wrapRequest throws one of the
 * caught exceptions, the method prints the trace and returns null instead of an Observable.
 */
package ua.fenrolix.app.fenrolix2.thrift.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.transport.TTransportException;

import ua.fenrolix.app.fenrolix2.data.models.RSession;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.APIWrapperReact;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.PaymentService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.ServerInfoService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.ShopService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TAdditionalInfo;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TAuthProvider;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBalanceHistory;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TBasketItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCatalog;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TCityShowcase;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TConfirmationType;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDeliveryType;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDevice;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDeviceType;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TFilterGroup;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TMessageState;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TOrderDetail;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TPicture;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TProduct;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TStock;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUser;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserAddress;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserReceiver;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TUserStatus;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserActionService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserFilter;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserFilterCondition;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserFilterFieldType;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserFilterItem;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserMediaService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserProfileService;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;

/**
 * The only state kept between calls is the context and the store; every request method builds its
 * own APIWrapperReact, so no wrapper instance is shared between two requests.
 */
public class APIImpl {

    /**
     * Source of the current RSession for every request. Cached methods read the login from it
     * while building the bundle, and the closures read the token from it again when they run, so
     * both depend on what the store holds at those two moments.
     */
    private final ApplicationStore applicationStore;
    /**
     * Passed to every APIWrapperReact and used to resolve the server address for the instance
     * image URL builder. It also supplies the locale string sent by several auth calls and by
     * getAdditionalInfo.
     */
    private Context mContext;

    /**
     * Integer codes that drive the switch in both getImageUrl overloads. Each code is handled by
     * exactly one overload: 1 and 3 by the instance method, and 0, 2, 4, 5 and 6 by the static
     * one. A code passed to the wrong overload falls to its default branch and yields null.
     */
    public class ImageType {
        public static final int CATALOG_ICON = 0;
        public static final int WHISHLIST_PHOTO = 1;
        public static final int MAP_PIN_ICON = 2;
        public static final int USER_PHOTO = 3;
        public static final int STOCK_PHOTO = 4;
        public static final int SHOP_PHOTO = 5;
        public static final int SHOP_BRAND_LOGO = 6;
    }

    /**
     * Keeps both references as given without checking them. The store is consulted only later,
     * when a request method or one of its closures asks for the current session.
     */
    public APIImpl(Context context, ApplicationStore store) {
        mContext = context;
        applicationStore = store;
    }

    /**
     * Goes back to the store on every call rather than caching the session, so a session replaced
     * in the store is seen by the next lookup, including lookups made inside closures that were
     * created earlier.
     */
    private RSession getCurrentSession() {
        return applicationStore.getCurrentSession();
    }

    /**
     * Both handled types map to the same per-user folder, with the login and the file name as the
     * last two path segments. For example, login u1 and file a.png give the server address
     * followed by /file-share/users/u1/a.png. Any other code returns null, including the five
     * codes that the static overload handles.
     */
    public String getImageUrl(int imageType, String login, String xFileSus) {
        switch (imageType) {
            case APIImpl.ImageType.USER_PHOTO:
                // The server address is joined to the pattern before formatting, so only the two
                // %s slots are filled: first the login, then the file name, both placed in the
                // path exactly as passed.
                return String.format(APIWrapperReact.getUrlServer(mContext) + "/file-share/users/%s/%s", login, xFileSus);
            case APIImpl.ImageType.WHISHLIST_PHOTO:
                return String.format(APIWrapperReact.getUrlServer(mContext) + "/file-share/users/%s/%s", login, xFileSus);
            default:
                return null;
        }
    }

    /**
     * This overload form-encodes the file name before it goes into the path, so the name cannot
     * name a subfolder. For example, "a b/c.png" becomes "a%20b%2Fc.png". It covers CATALOG_ICON,
     * MAP_PIN_ICON, STOCK_PHOTO, SHOP_PHOTO and SHOP_BRAND_LOGO. Every other type returns null,
     * including the two types that the instance overload handles.
     */
    public static String getImageUrl(Context ctx, int imageType, String xFileSus) {
        // URLEncoder uses form encoding, which turns a space into + and a literal + into %2B. The
        // replace therefore only touches characters that were spaces, turning them into the %20
        // form that a URL path expects, while a real plus sign stays %2B.
        try {
            xFileSus = URLEncoder.encode(xFileSus, "utf-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The switch runs after encoding, so the encode step happens even for a code that then
        // returns null.
        switch (imageType) {
            case APIImpl.ImageType.CATALOG_ICON:
                return String.format(APIWrapperReact.getUrlServer(ctx) + "/file-share/img/ios/%s", xFileSus);
            case APIImpl.ImageType.MAP_PIN_ICON:
                return String.format(APIWrapperReact.getUrlServer(ctx) + "/file-share/img/pin_img/%s", xFileSus);
            case APIImpl.ImageType.STOCK_PHOTO:
                return String.format(APIWrapperReact.getUrlServer(ctx) + "/file-share/stock/%s", xFileSus);
            case APIImpl.ImageType.SHOP_PHOTO:
                return String.format(APIWrapperReact.getUrlServer(ctx) + "/file-share/img/store_img/%s", xFileSus);
            case APIImpl.ImageType.SHOP_BRAND_LOGO:
                // Only the brand logo gets a fixed .png suffix, so callers pass the bare name: a
                // name of logo becomes the server address plus /file-share/brand/logo.png.
                return String.format(APIWrapperReact.getUrlServer(ctx) + "/file-share/brand/%s.png", xFileSus);
            default:
                return null;
        }
    }

    /**
     * Obtains a session without credentials: the closure passes an empty string as the first
     * argument and the device locale as the second. The bundle holds only the function name, so
     * every call hands wrapRequest the same parameters apart from the cachetime chosen by the
     * caller.
     */
    public Observable<AuthSession> getAnonymousSession(int cachetime) {
        Log.i("CMD", "getAnonymousSession");

        final Bundle params = new Bundle();
        params.putString("functionName", "getAnonymousSession");

        // A new wrapper per call; it receives the context and store so it can reach the server and
        // the session on its own.
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<AuthSession> sessionObservable = null;
        try {
            // The first argument is false here, as it is in authenticate, authenticateByProvider,
            // startRegisterNewUser and registerNewUser; every other request passes true. The age
            // limit 365 * 24 * 3600 works out to 31,536,000 seconds, one year. The wrapper is used
            // as a raw type, so this cast is unchecked and a mismatched result type would only
            // show up where items are consumed.
            sessionObservable = (Observable<AuthSession>) w.wrapRequest(false, APIWrapperReact.ServiceType.AUTH, params, cachetime, 365 * 24 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The locale is read when the closure runs, not when
                            // getAnonymousSession is called, so a locale change in between is
                            // reflected in the request.
                            return ((AuthService.Client) theClient).getAnonymousSession("", UtilsLib.getLocale(mContext));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // Any of the five caught exceptions ends here with only a printed trace;
            // sessionObservable keeps its initial null, so callers must check the returned
            // Observable for null before subscribing.
            e.printStackTrace();
        }
        return sessionObservable;
    }

    /**
     * Signs in with a login and password. The closure passes null as the third argument and the
     * device locale as the fourth. It shares the caller-chosen cachetime and the one-year limit
     * with the anonymous session, and its bundle carries the login and password alongside the
     * function name.
     */
    public Observable<AuthSession> authenticate(final String login, final String password, int cachetime) {
        Log.i("CMD", "authenticate");

        final Bundle params = new Bundle();
        params.putString("functionName", "authenticate");
        params.putString("login", login);
        params.putString("password", password);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<AuthSession> sessionObservable = null;
        try {
            sessionObservable = (Observable<AuthSession>) w.wrapRequest(false, APIWrapperReact.ServiceType.AUTH, params, cachetime, 365 * 24 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Login and password are captured final parameters, so the closure
                            // sends the values given to authenticate even if it runs later.
                            return ((AuthService.Client) theClient).authenticate(login, password, null, UtilsLib.getLocale(mContext));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return sessionObservable;
    }

    /**
     * provider.name() is evaluated while the bundle is built, before any request exists, so
     * provider must not be null. The bundle stores the enum constant's name, while the remote call
     * receives the constant itself together with the token and the locale.
     */
    public Observable<AuthSession> authenticateByProvider(final String token, final TAuthProvider provider, int cachetime) {
        Log.i("CMD", "authenticateByProvider");

        final Bundle params = new Bundle();
        params.putString("functionName", "authenticateByProvider");
        params.putString("token", token);
        params.putString("provider", provider.name());

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<AuthSession> sessionObservable = null;
        try {
            sessionObservable = (Observable<AuthSession>) w.wrapRequest(false, APIWrapperReact.ServiceType.AUTH, params, cachetime, 365 * 24 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((AuthService.Client) theClient).authenticateByProvider(token, provider, UtilsLib.getLocale(mContext));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return sessionObservable;
    }

    /**
     * First registration step; unlike registerNewUser it sends no locale and yields a TUserStatus
     * rather than a session. CACHE_NONE paired with a limit of -1 is the combination every
     * uncached request in this class uses, and all such requests leave their bundle empty.
     */
    public Observable<TUserStatus> startRegisterNewUser(final TUser newUser, final String password) {
        Log.i("CMD", "startRegisterNewUser");

        final Bundle params = new Bundle();

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TUserStatus> statusObservable = null;
        try {
            // The bundle stays empty here; only the methods given a caller-chosen cachetime fill
            // their bundle with the function name and arguments.
            statusObservable = (Observable<TUserStatus>) w.wrapRequest(false, APIWrapperReact.ServiceType.AUTH, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((AuthService.Client) theClient).startRegisterNewUser(newUser, password);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return statusObservable;
    }

    /**
     * Completes registration with the user object, the password and the device locale, and yields
     * a session rather than a status. Like startRegisterNewUser it is never cached and passes
     * false as the first argument to wrapRequest.
     */
    public Observable<AuthSession> registerNewUser(final TUser newUser, final String password) {
        Log.i("CMD", "registerNewUser");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<AuthSession> sessionObservable = null;
        try {
            sessionObservable = (Observable<AuthSession>) w.wrapRequest(false, APIWrapperReact.ServiceType.AUTH, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((AuthService.Client) theClient).registerNewUser(newUser, password, UtilsLib.getLocale(mContext));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return sessionObservable;
    }

    /**
     * Asks the auth service for a one-time code for the login, using the given confirmation type.
     * Unlike the registration calls it passes true as the first argument to wrapRequest, although
     * the closure itself sends no session token. The result is a Boolean observable.
     */
    public Observable<java.lang.Boolean> requestOTPData(final String login, final TConfirmationType type) {
        Log.i("CMD", "requestOTPData");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<java.lang.Boolean> booleanObservable = null;
        try {
            booleanObservable = (Observable<java.lang.Boolean>) w.wrapRequest(true, APIWrapperReact.ServiceType.AUTH, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((AuthService.Client) theClient).requestOTPData(login, type);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return booleanObservable;
    }

    /**
     * Sends the login, the one-time code and the confirmation type together with the device
     * locale, and yields a session. No store session is read here; the first wrapRequest argument
     * is still true.
     */
    public Observable<AuthSession> confirmUserData(final String login, final String otp, final TConfirmationType type) {
        Log.i("CMD", "confirmUserData");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<AuthSession> sessionObservable = null;
        try {
            sessionObservable = (Observable<AuthSession>) w.wrapRequest(true, APIWrapperReact.ServiceType.AUTH, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((AuthService.Client) theClient).confirmUserData(login, otp, type, UtilsLib.getLocale(mContext));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return sessionObservable;
    }

    /**
     * Differs from the other token-bearing calls: the token comes from the session argument, not
     * from the store. It is read only when the closure runs, so the passed session must still be
     * non-null at that point.
     */
    public Observable<AuthSession> refreshAuthSession(final AuthSession session) {
        Log.i("CMD", "refreshAuthSession");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<AuthSession> sessionObservable = null;
        try {
            sessionObservable = (Observable<AuthSession>) w.wrapRequest(true, APIWrapperReact.ServiceType.AUTH, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((AuthService.Client) theClient).refreshAuthSession(session.getToken(), UtilsLib.getLocale(mContext));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return sessionObservable;
    }


    /**
     * Sets a new password for whoever the store's current session belongs to. The token is looked
     * up inside the closure, so the store must hold a session with a non-null inner AuthSession by
     * the time the call is made.
     */
    public Observable<AuthSession> setNewUserPassword(final String password) {
        Log.i("CMD", "setNewUserPassword");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<AuthSession> sessionObservable = null;
        try {
            sessionObservable = (Observable<AuthSession>) w.wrapRequest(true, APIWrapperReact.ServiceType.AUTH, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // getCurrentSession().getSession().getToken() is the pattern every
                            // store-based call uses: the RSession from the store wraps the
                            // AuthSession that carries the token.
                            return ((AuthService.Client) theClient).setNewUserPassword(getCurrentSession().getSession().getToken(), password, UtilsLib.getLocale(mContext));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return sessionObservable;
    }

    /**
     * Loads the profile of the current user. The login is read from the store immediately, so
     * getCurrentSession() must return a session when this method is called, while the token is
     * read again later, inside the closure.
     */
    public Observable<TUser> getProfile(int cachetime) {
        Log.i("CMD", "getProfile");

        final Bundle params = new Bundle();
        params.putString("functionName", "getProfile");
        params.putString("login", getCurrentSession().getLogin());

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TUser> userObservable = null;
        try {
            // USER selects the profile service that the closure casts to. The age limit 8 * 3600
            // is 28,800 seconds, eight hours, the limit most cached requests here use.
            userObservable = (Observable<TUser>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserProfileService.Client) theClient).getProfile(getCurrentSession().getSession().getToken());
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return userObservable;
    }

    /**
     * Sends the whole user object with the store's token and yields the TUser the service returns.
     * It is never cached, so every call reaches the wrapper with an empty bundle.
     */
    public Observable<TUser> setProfile(final TUser user) {
        Log.i("CMD", "setProfile");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TUser> userObservable = null;
        try {
            userObservable = (Observable<TUser>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserProfileService.Client) theClient).setProfile(getCurrentSession().getSession().getToken(), user);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return userObservable;
    }

    /**
     * The only request routed to USERMEDIA. It sends the picture with the store's token and yields
     * a Boolean observable without caching.
     */
    public Observable<Boolean> setUserAvatar(final TPicture picture) {
        Log.i("CMD", "setUserAvatar");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<Boolean> result = null;
        try {
            result = (Observable<Boolean>) w.wrapRequest(true, APIWrapperReact.ServiceType.USERMEDIA, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserMediaService.Client) theClient).setUserAvatar(getCurrentSession().getSession().getToken(), picture);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Pages through the city showcases. from and count go into the bundle and also into the
     * filter, so different pages give wrapRequest different parameters. For example, from 20 and
     * count 10 build a filter with position 20 and count 10.
     */
    public Observable<ArrayList<TCityShowcase>> getCityShowcaseList(final int from, final int count, int cachetime) {
        Log.i("CMD", "getCityShowcaseList");

        final Bundle params = new Bundle();
        params.putString("functionName", "getCityShowcaseList");
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TCityShowcase>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TCityShowcase>>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The filter is rebuilt on each run of the closure from the captured
                            // from and count, with from mapped to position.
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((UserProfileService.Client) theClient).getCityShowcaseList(getCurrentSession().getSession().getToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return listObservable;
    }

    /**
     * Basket items for one showcase, routed to USER_ACTION. The showcase id is sent between the
     * token and the paging filter, and it is also stored in the bundle with the login and the
     * paging values.
     */
    public Observable<ArrayList<TBasketItem>> getUserBasketItemsList(final int cityShowcaseId, final int from, final int count, int cachetime) {
        Log.i("CMD", "getUserBasketItemsList");

        final Bundle params = new Bundle();
        params.putString("functionName", "getUserBasketItemsList");
        params.putString("login", getCurrentSession().getLogin());
        params.putInt("cityShowcaseId", cityShowcaseId);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TBasketItem>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TBasketItem>>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Same paging mapping as the other lists: count to count, from to
                            // position.
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((UserActionService.Client) theClient).getUserBasketItemsList(getCurrentSession().getSession().getToken(), cityShowcaseId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return listObservable;
    }


    /**
     * Sends the basket item unchanged with the store's token and yields the item the service
     * returns. It is not cached.
     */
    public Observable<TBasketItem> addOrUpdateUserBasketItem(final TBasketItem tBasketItem) {
        Log.i("CMD", "addOrUpdateUserBasketItem");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TBasketItem> basketItemObservable = null;
        try {
            basketItemObservable = (Observable<TBasketItem>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserActionService.Client) theClient).addOrUpdateUserBasketItem(getCurrentSession().getSession().getToken(), tBasketItem);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return basketItemObservable;
    }

    /**
     * Removes one basket item by id and yields a list of basket items instead of a flag, so
     * callers get the list in the same response.
     */
    public Observable<ArrayList<TBasketItem>> deleteUserBasketItem(final int itemId) {
        Log.i("CMD", "deleteUserBasketItem");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TBasketItem>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TBasketItem>>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Position 0 and count 99 are fixed here and do not depend on any
                            // paging the caller used with getUserBasketItemsList.
                            UserFilter filter = new UserFilter().setCount(99).setPosition(0);
                            return ((UserActionService.Client) theClient).deleteUserBasketItem(getCurrentSession().getSession().getToken(), itemId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * Pages through the user's receivers on the profile service. The bundle holds the login read
     * at call time plus from and count, and the limit is eight hours.
     */
    public Observable<ArrayList<TUserReceiver>> getUserReceiverList(final int from, final int count, int cachetime) {
        Log.i("CMD", "getUserReceiverList");

        final Bundle params = new Bundle();
        params.putString("functionName", "getUserReceiverList");
        params.putString("login", getCurrentSession().getLogin());
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TUserReceiver>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TUserReceiver>>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((UserProfileService.Client) theClient).getUserReceiverList(getCurrentSession().getSession().getToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * Sends the receiver with the store's token and yields the stored receiver. It is not cached,
     * and its bundle stays empty.
     */
    public Observable<TUserReceiver> addOrUpdateUserReceiver(final TUserReceiver userReceiver) {
        Log.i("CMD", "addOrUpdateUserReceiver");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TUserReceiver> userReceiverObservable = null;
        try {
            userReceiverObservable = (Observable<TUserReceiver>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserProfileService.Client) theClient).addOrUpdateUserReceiver(getCurrentSession().getSession().getToken(), userReceiver);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return userReceiverObservable;
    }

    /**
     * Only the receiver's id is sent, read inside the closure, so userReceiver must be non-null
     * when the call runs; the rest of the object is ignored.
     */
    public Observable<Boolean> deleteUserReceiver(final TUserReceiver userReceiver) {
        Log.i("CMD", "deleteUserReceiver");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<Boolean> result = null;
        try {
            result = (Observable<Boolean>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserProfileService.Client) theClient).deleteUserReceiver(getCurrentSession().getSession().getToken(), userReceiver.getId());
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Pages through the user's addresses on the profile service; it mirrors getUserReceiverList in
     * its bundle keys, its eight-hour limit and its filter mapping.
     */
    public Observable<ArrayList<TUserAddress>> getUserAddressList(final int from, final int count, int cachetime) {
        Log.i("CMD", "getUserAddressList");

        final Bundle params = new Bundle();
        params.putString("functionName", "getUserAddressList");
        params.putString("login", getCurrentSession().getLogin());
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TUserAddress>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TUserAddress>>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((UserProfileService.Client) theClient).getUserAddressList(getCurrentSession().getSession().getToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return listObservable;
    }

    /**
     * Sends the address object with the store's token and yields the address the service returns.
     * It is not cached.
     */
    public Observable<TUserAddress> addOrUpdateUserAddress(final TUserAddress userAddress) {
        Log.i("CMD", "addOrUpdateUserAddress");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TUserAddress> userAddressObservable = null;
        try {
            userAddressObservable = (Observable<TUserAddress>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserProfileService.Client) theClient).addOrUpdateUserAddress(getCurrentSession().getSession().getToken(), userAddress);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return userAddressObservable;
    }

    /**
     * Like deleteUserReceiver, only the address id is sent, so userAddress must be non-null when
     * the closure runs.
     */
    public Observable<Boolean> deleteUserAddress(final TUserAddress userAddress) {
        Log.i("CMD", "deleteUserAddress");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<Boolean> result = null;
        try {
            result = (Observable<Boolean>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserProfileService.Client) theClient).deleteUserAddress(getCurrentSession().getSession().getToken(), userAddress.getId());
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Takes no arguments. The closure sends the store's token followed by two literal zeros, and
     * the service returns the order detail it prepares.
     */
    public Observable<TOrderDetail> makePreOrder() {
        Log.i("CMD", "makePreOrder");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TOrderDetail> result = null;
        try {
            result = (Observable<TOrderDetail>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The two integers after the token are always zero here; there is no
                            // way to pass other values through this method.
                            return ((UserActionService.Client) theClient).makePreOrder(getCurrentSession().getSession().getToken(), 0, 0);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the given order detail with the store's token and yields the order the service
     * returns. It is not cached.
     */
    public Observable<TOrderDetail> makeOrder(final TOrderDetail order) {

        Log.i("CMD", "makeOrder");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TOrderDetail> result = null;
        try {
            result = (Observable<TOrderDetail>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserActionService.Client) theClient).makeOrder(getCurrentSession().getSession().getToken(), order);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Only the order's id and the showcase id are sent. The service receives the showcase id first
     * and the order id second, the reverse of this method's parameter order; order must be
     * non-null when the closure runs.
     */
    public Observable<Boolean> moveOrderedGoodsToBasket(final TOrderDetail order, final int cityshowcaseId) {

        Log.i("CMD", "makeOrder");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<Boolean> result = null;
        try {
            result = (Observable<Boolean>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((UserActionService.Client) theClient).moveOrderedGoodsToBasket(getCurrentSession().getSession().getToken(), cityshowcaseId, order.getId());
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Delivery types for one showcase on USER_ACTION. The showcase id goes into the bundle with
     * the login and the paging values and is sent before the filter.
     */
    public Observable<ArrayList<TDeliveryType>> getDeliveryTypes(final int showcaseId, final int from, final int count, int cachetime) {
        Log.i("CMD", "getDeliveryTypes");

        final Bundle params = new Bundle();
        params.putString("functionName", "getDeliveryTypes");
        params.putString("login", getCurrentSession().getLogin());
        params.putInt("showcaseId", showcaseId);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TDeliveryType>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TDeliveryType>>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            // The showcase id travels as its own argument, separate from the
                            // paging filter.
                            return ((UserActionService.Client) theClient).getDeliveryTypes(getCurrentSession().getSession().getToken(), showcaseId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return listObservable;
    }

    /**
     * Registers a device with the store's token on the profile service and yields the stored
     * device. It is not cached.
     */
    public Observable<TDevice> addUserDevice(final TDevice device) {
        Log.i("CMD", "addUserDevice");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TDevice> result = null;
        try {
            result = (Observable<TDevice>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            return ((UserProfileService.Client) theClient).addUserDevice(getCurrentSession().getSession().getToken(), device);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Pages through balance history. Unlike getBalanceHistoryById, it allows the one-year limit of
     * 31,536,000 seconds instead of eight hours.
     */
    public Observable<ArrayList<TBalanceHistory>> getBalanceHistory(final int from, final int count, int cachetime) {
        Log.i("CMD", "getBalanceHistory");

        final Bundle params = new Bundle();
        params.putString("functionName", "getBalanceHistory");
        params.putString("login", getCurrentSession().getLogin());
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TBalanceHistory>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TBalanceHistory>>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, cachetime, 365 * 24 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((UserActionService.Client) theClient).getBalanceHistory(getCurrentSession().getSession().getToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * One balance history entry, with the login and id in the bundle and the eight-hour limit.
     */
    public Observable<TBalanceHistory> getBalanceHistoryById(final int id, int cachetime) {
        Log.i("CMD", "getBalanceHistoryById");

        final Bundle params = new Bundle();
        params.putString("functionName", "getBalanceHistoryById");
        params.putString("login", getCurrentSession().getLogin());
        params.putInt("id", id);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TBalanceHistory> itemObservable = null;
        try {
            itemObservable = (Observable<TBalanceHistory>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            return ((UserActionService.Client) theClient).getBalanceHistoryById(getCurrentSession().getSession().getToken(), id);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return itemObservable;
    }

    /**
     * Sends the operation id and the rating with the store's token and yields a Boolean
     * observable. It is not cached.
     */
    public Observable<Boolean> rateOperation(final int operationId, final int rate) {
        Log.i("CMD", "rateOperation");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<Boolean> result = null;
        try {
            result = (Observable<Boolean>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            return ((UserActionService.Client) theClient).rateOperation(getCurrentSession().getSession().getToken(), operationId, rate);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sets the state of one push message with the store's token. It takes a long id but sends an
     * int.
     */
    public Observable<Boolean> setPushMessageState(final long messageId, final TMessageState state) {
        Log.i("CMD", "setPushMessageState");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<Boolean> result = null;
        try {
            result = (Observable<Boolean>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The cast keeps only the low 32 bits: any id up to 2147483647 is sent
                            // unchanged, while 2147483648 becomes -2147483648.
                            return ((UserActionService.Client) theClient).setPushMessageState(getCurrentSession().getSession().getToken(), (int) messageId, state);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This method takes the showcase id before the catalog id, but the service call takes the
     * catalog id first. from and count are not declared final, yet the closure may capture them
     * because they are never reassigned.
     */
    public Observable<ArrayList<TCatalog>> getSubCatalogListByCatalogAndCityShowcaseId(final int cityShowcaseId, final int catalogId, int from, int count, int cachetime) {
        Log.i("CMD", "getSubCatalogListByCatalogAndCityShowcaseId");

        final Bundle params = new Bundle();
        params.putString("functionName", "getSubCatalogListByCatalogAndCityShowcaseId");
        params.putInt("cityShowcaseId", cityShowcaseId);
        params.putInt("catalogId", catalogId);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TCatalog>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TCatalog>>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            // The catalog id comes before the showcase id in this call, the
                            // reverse of this method's parameter order.
                            return ((ShopService.Client) theClient).getSubCatalogListByCatalogAndCityShowcaseId(getCurrentSession().getSession().getToken(), catalogId, cityShowcaseId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * Products of one catalog in one showcase. It keeps the same swap as the subcatalog list, with
     * the catalog id before the showcase id in the service call.
     */
    public Observable<ArrayList<TProduct>> getProductListByCatalogId(final int cityShowcaseId, final int catalogId, int from, int count, int cachetime) {
        Log.i("CMD", "getProductListByCatalogId");

        final Bundle params = new Bundle();
        params.putString("functionName", "getProductListByCatalogId");
        params.putInt("cityShowcaseId", cityShowcaseId);
        params.putInt("catalogId", catalogId);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TProduct>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TProduct>>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((ShopService.Client) theClient).getProductListByCatalogId(getCurrentSession().getSession().getToken(), catalogId, cityShowcaseId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * The filters list is used twice: its entries are copied into the bundle now, and the list
     * itself is sent later by the closure. A null list throws at filters.size() before any request
     * is built.
     */
    public Observable<ArrayList<TProduct>> getProductListByFiltersList(final int cityShowcaseId, final int catalogId, final List<TFilter> filters, int from, int count, int cachetime) {
        Log.i("CMD", "getProductListByFiltersList");

        final Bundle params = new Bundle();
        params.putString("functionName", "getProductListByFiltersList");
        params.putInt("cityShowcaseId", cityShowcaseId);
        params.putInt("catalogId", catalogId);
        params.putInt("from", from);
        params.putInt("count", count);
        // Each filter adds three keys with its index as suffix: two filters give filterId0,
        // catalogId0, filterGroupId0, filterId1, catalogId1 and filterGroupId1. The suffix keeps
        // catalogId0 apart from the plain catalogId key; an empty list adds nothing.
        for (int i = 0; i < filters.size(); i++) {
            TFilter tFilter = filters.get(i);
            params.putInt("filterId" + i, tFilter.getId());
            params.putInt("catalogId" + i, tFilter.getCatalogId());
            params.putInt("filterGroupId" + i, tFilter.getFilterGroupId());
        }


        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TProduct>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TProduct>>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            // The same list object is sent when the closure runs, so any change to
                            // it after this method returns reaches the service but not the bundle.
                            return ((ShopService.Client) theClient).getProductListByFiltersList(getCurrentSession().getSession().getToken(), filters, catalogId, cityShowcaseId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * Searches a showcase's products by keyword. The keyword is stored in the bundle with the
     * paging values and sent as its own argument.
     */
    public Observable<ArrayList<TProduct>> getProductListByCityShowcaseIdAndName(final int cityShowcaseId, final String keyword, int from, int count, int cachetime) {
        Log.i("CMD", "getProductListByCityShowcaseIdAndName");

        final Bundle params = new Bundle();
        params.putString("functionName", "getProductListByCityShowcaseIdAndName");
        params.putInt("cityShowcaseId", cityShowcaseId);
        params.putString("keyword", keyword);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TProduct>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TProduct>>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter();
                            List<UserFilterItem> items = new ArrayList<UserFilterItem>();
                            UserFilterItem item = new UserFilterItem("name", UserFilterFieldType.STRING, UserFilterCondition.CONTAIN, keyword);
                            items.add(item);
                            filter.setItems(items);
                            filter.setCount(count);
                            filter.setPosition(from);

                            // The keyword goes to the service as a separate argument, and paging
                            // goes in a new UserFilter holding only count and position.
                            return ((ShopService.Client) theClient).getProductListByCityShowcaseIdAndName(getCurrentSession().getSession().getToken(), cityShowcaseId, keyword, new UserFilter().setCount(count).setPosition(from));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * One product of a showcase. The service receives the product id before the showcase id, the
     * reverse of this method's parameter order.
     */
    public Observable<TProduct> getProductById(final int cityShowcaseId, final int productId, int cachetime) {
        Log.i("CMD", "getProductById");

        final Bundle params = new Bundle();
        params.putString("functionName", "getProductById");
        params.putInt("cityShowcaseId", cityShowcaseId);
        params.putInt("productId", productId);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TProduct> productObservable = null;
        try {
            productObservable = (Observable<TProduct>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            return ((ShopService.Client) theClient).getProductById(getCurrentSession().getSession().getToken(), productId, cityShowcaseId);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return productObservable;
    }

    /**
     * Filter groups of a catalog from the shop service. The bundle has no login, so it depends
     * only on the catalog and paging values.
     */
    public Observable<ArrayList<TFilterGroup>> getFilterGroupListByCatalogId(final int catalogId, final int from, final int count, int cachetime) {
        Log.i("CMD", "getFilterGroupListByCatalogId");

        final Bundle params = new Bundle();
        params.putString("functionName", "getFilterGroupListByCatalogId");
        params.putInt("catalogId", catalogId);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TFilterGroup>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TFilterGroup>>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((ShopService.Client) theClient).getFilterGroupListByCatalogId(getCurrentSession().getSession().getToken(), catalogId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * Filters of one group within a catalog. The group id and catalog id are sent in the same
     * order as this method's parameters.
     */
    public Observable<ArrayList<TFilter>> getFiltersByFilterGroupAndCatalog(final int filterGroupId, final int catalogId, final int from, final int count, int cachetime) {
        Log.i("CMD", "getFiltersByFilterGroupAndCatalog");

        final Bundle params = new Bundle();
        params.putString("functionName", "getFiltersByFilterGroupAndCatalog");
        params.putInt("filterGroupId", filterGroupId);
        params.putInt("catalogId", catalogId);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TFilter>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TFilter>>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((ShopService.Client) theClient).getFiltersByFilterGroupAndCatalog(getCurrentSession().getSession().getToken(), filterGroupId, catalogId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * Pages through orders for a showcase on USER_ACTION. The showcase id goes into the bundle
     * under the key cityshowcase, alongside the login.
     */
    public Observable<ArrayList<TOrderDetail>> getOrderList(final int cityshowcase, final int from, final int count, int cachetime) {
        Log.i("CMD", "getOrderList");

        final Bundle params = new Bundle();
        params.putString("functionName", "getOrderList");
        params.putString("login", getCurrentSession().getLogin());
        params.putInt("cityshowcase", cityshowcase);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TOrderDetail>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TOrderDetail>>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            return ((UserActionService.Client) theClient).getOrderList(getCurrentSession().getSession().getToken(), cityshowcase, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    /**
     * One order by id with the eight-hour limit. The login in the bundle is read at call time,
     * while the token is read in the closure.
     */
    public Observable<TOrderDetail> getOrderById(final int orderId, int cachetime) {
        Log.i("CMD", "getOrderById");

        final Bundle params = new Bundle();
        params.putString("functionName", "getOrderById");
        params.putString("login", getCurrentSession().getLogin());
        params.putInt("orderId", orderId);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TOrderDetail> itemObservable = null;
        try {
            itemObservable = (Observable<TOrderDetail>) w.wrapRequest(true, APIWrapperReact.ServiceType.USER_ACTION, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            return ((UserActionService.Client) theClient).getOrderById(getCurrentSession().getSession().getToken(), orderId);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return itemObservable;
    }

    // Paged like the other shop lists, with the maximum age of eight hours.
    public Observable<ArrayList<TStock>> getStockList(final int showcaseId, final int from, final int count, int cachetime) {
        // The showcase id and paging values are put in the bundle, with no login, just as in the
        // other shop service lists.
        Log.i("CMD", "getStockList");

        final Bundle params = new Bundle();
        params.putString("functionName", "getStockList");
        params.putInt("showcaseId", showcaseId);
        params.putInt("from", from);
        params.putInt("count", count);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TStock>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TStock>>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            UserFilter filter = new UserFilter().setCount(count).setPosition(from);
                            // The showcase id comes before the filter, matching this method's
                            // parameter order.
                            return ((ShopService.Client) theClient).getStockList(getCurrentSession().getSession().getToken(), showcaseId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }

    // One stock of the showcase, with the maximum age of eight hours.
    public Observable<TStock> getStockById(final int showcaseId, final int stockId, int cachetime) {
        // Unlike getProductById, the ids go to the service in this method's own order: showcase
        // first, then stock.
        Log.i("CMD", "getStockById");

        final Bundle params = new Bundle();
        params.putString("functionName", "getStockById");
        params.putInt("showcaseId", showcaseId);
        params.putInt("stockId", stockId);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TStock> itemObservable = null;
        try {
            itemObservable = (Observable<TStock>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return ((ShopService.Client) theClient).getStockById(getCurrentSession().getSession().getToken(), showcaseId, stockId);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return itemObservable;
    }

    /**
     * Asks the payment service for a URL for one order. The ids are not declared final but are
     * never reassigned, so the closure may capture them. It is never cached.
     */
    public Observable<String> getPaymentUrl(int cityshowcaseId, int orderId) {
        Log.i("CMD", "getPaymentUrl");

        final Bundle params = new Bundle();
        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<String> result = null;
        try {
            result = (Observable<String>) w.wrapRequest(true, APIWrapperReact.ServiceType.PAYMENT, params, APICache.CACHE_NONE, -1, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The device type is fixed to ANDROID, whatever device the caller
                            // describes elsewhere.
                            return ((PaymentService.Client) theClient).getPaymentUrl(getCurrentSession().getSession().getToken(), cityshowcaseId, orderId, TDeviceType.ANDROID);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Looks a product up by barcode in one showcase, with the barcode and showcase id in the
     * bundle and the eight-hour limit.
     */
    public Observable<TProduct> getProductByBarCode(final int cityShowcaseId, final String barCode, int cachetime) {
        Log.i("CMD", "getProductByBarCode");

        final Bundle params = new Bundle();
        params.putString("functionName", "getProductByBarCode");
        params.putInt("cityShowcaseId", cityShowcaseId);
        params.putString("barCode", barCode);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<TProduct> productObservable = null;
        try {
            productObservable = (Observable<TProduct>) w.wrapRequest(true, APIWrapperReact.ServiceType.SHOP, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            // A fixed filter of position 0 and count 1 limits the paging to one
                            // item, whatever the caller asks for.
                            return ((ShopService.Client) theClient).getProductByBarCode(getCurrentSession().getSession().getToken(), cityShowcaseId, barCode, new UserFilter().setCount(1).setPosition(0));
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return productObservable;
    }

    /**
     * The only request to SERVERINFO. It sends a timestamp and a language but no token, although
     * it still passes true as the first wrapRequest argument.
     */
    public Observable<ArrayList<TAdditionalInfo>> getAdditionalInfo(int cachetime) {
        Log.i("CMD", "getAdditionalInfo");

        // The timestamp is the current time in milliseconds since the epoch, taken once, so the
        // bundle value and the value sent match even if the closure runs later. It differs on
        // every call, so no two calls give wrapRequest identical bundles.
        final long fromDate = new Date().getTime();
        // Read once here, unlike the auth calls, which read the locale inside the closure; the
        // bundle and the request carry the same language.
        final String lang = UtilsLib.getLocale(mContext);

        final Bundle params = new Bundle();
        params.putString("functionName", "getAdditionalInfo");
        params.putLong("fromDate", fromDate);
        params.putString("lang", lang);

        APIWrapperReact w = new APIWrapperReact<>(mContext, applicationStore);
        Observable<ArrayList<TAdditionalInfo>> listObservable = null;
        try {
            listObservable = (Observable<ArrayList<TAdditionalInfo>>) w.wrapRequest(true, APIWrapperReact.ServiceType.SERVERINFO, params, cachetime, 8 * 3600, new APIWrapperReact.OperationCallbacks() {
                @ Override
                public APIWrapperReact.OperationClosure prepareOperation(final TServiceClient theClient) {
                    return new APIWrapperReact.OperationClosure() {
                        @ Override
                        public Object exec() throws TException {
                            // Both values come from the captured locals, so a retry of this
                            // closure resends the original timestamp rather than a fresh one.
                            return ((ServerInfoService.Client) theClient).getAdditionalInfo(fromDate, lang);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return listObservable;
    }
}

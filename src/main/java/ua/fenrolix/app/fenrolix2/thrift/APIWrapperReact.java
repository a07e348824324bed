/*
 * Calls the server's Thrift services over HTTP or HTTPS and wraps each remote call in an RxJava
 * Observable that adds caching, a connectivity check and session recovery. The constructor calls
 * init, which reads the host, base path and SSL flag from string resources, and urlForServiceType
 * joins them with a ServiceType path. wrapRequest builds a transport and the service's generated
 * Client through reflection, lets the caller's OperationCallbacks bind that client into an
 * OperationClosure, and returns an Observable. On subscription the Observable asks APICache first,
 * runs the closure through execFunction, and on AccessDenyException refreshes the guest or user
 * session and retries once. Failures fall back to the on-error cache, and the exception is
 * delivered after ErrorsHelper localizes it.
 */
package ua.fenrolix.app.fenrolix2.thrift;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.KeyStore;
import java.util.Date;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.THttpClient;
import org.apache.thrift.transport.TTransportException;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.models.RSession;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.navigation.Navigator;
import ua.fenrolix.app.fenrolix2.thrift.core.ErrorsHelper;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AccessDenyException;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.thrift.protocol.PaymentService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.ServerInfoService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.ShopService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserActionService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserMediaService;
import ua.fenrolix.app.fenrolix2.thrift.protocol.UserProfileService;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;

public class APIWrapperReact<T>{

	/**
	 * Constants to parametrize Thrift protocol
	 */
	protected final static int port = 8080, 
			portSSL = 443;
	/**
	 * Both are in milliseconds and are applied to every THttpClient built here.
	 */
	protected final static int mConnectionTimeout = 20000, 
			mReadTimeout = 20000;
	
	/**
	 * Members to parametrize
	 */
	private String mServerName, 
			mBaseUrl;
	private Boolean mUseSsl;
	protected Context mContext;
	protected Boolean mIsInitialized = false;
	private final ApplicationStore applicationStore;
	private final ErrorsHelper errorsHelper;

	public APIWrapperReact(Context context, ApplicationStore applicationStore)  {
		this.applicationStore = applicationStore;
		this.errorsHelper = ErrorsHelper.getInstance(context);
		init(context);
	}
	
	/**
	 * Reads the server settings from resources
	 */
	public void init(Context context)  {
		mContext = context;

		mServerName = mContext.getString(R.string.server_ip);
		mBaseUrl = mContext.getString(R.string.server_base_url);
		// Only a case-insensitive "true" turns SSL on; any other value means plain HTTP on port
		// 8080.
		mUseSsl = mContext.getString(R.string.server_ssl).equalsIgnoreCase("true");
		mIsInitialized = true;
	}
	
	protected String urlForServiceType(ServiceType serviceType){
		return "http" + ((mUseSsl) ? "s" : "") +"://" + mServerName + ":" + ((mUseSsl) ? portSSL : port) + mBaseUrl +"/"+ serviceType.url();
	}
	
	public interface OperationClosure{
		Object exec() throws TException;	
	}
	
	/**
	 * prepareOperation is called once, inside wrapRequest before subscription, so the closure it
	 * returns and the client it captures are reused by the retry and by every later subscription.
	 */
	public interface OperationCallbacks{
		OperationClosure prepareOperation(TServiceClient client);		
	}
	
	/**
	 * Overload that passes true for recursiveFlag.
	 */
	public Observable<T> wrapRequest(final boolean needSession, final ServiceType serviceType, final Bundle arguments, final int cache_mode, final int cache_time, final APIWrapperReact.OperationCallbacks callbacks) throws InvocationTargetException, NoSuchMethodException, TTransportException, InstantiationException, IllegalAccessException {
		return wrapRequest(needSession,serviceType, arguments, cache_mode, cache_time, true, callbacks);
	}

    /**
     * Exchanges the current token for a new session and stores it under the same login and
     * provider. A TException is swallowed and null is returned, which the caller reads as a failed
     * refresh, so it keeps the original exception.
     */
    private AuthSession refreshUserSession(final RSession session) throws TException {
        Log.i("AUTH","Refresh user session");
        AuthSession updatedAmpSession = null;
		try {
			final THttpClient transport = new THttpClient(urlForServiceType(ServiceType.AUTH), getHttpClient());
			transport.setConnectTimeout(mConnectionTimeout);
			transport.setReadTimeout(mReadTimeout);
			final TBinaryProtocol protocol = new TBinaryProtocol(transport);

			final AuthService.Client client = new AuthService.Client(protocol);
			updatedAmpSession = client.refreshAuthSession(session.getSession().getToken(), UtilsLib.getLocale(mContext));
            applicationStore.setNewUserSession(session.getLogin(), session.getSessionProvider(), updatedAmpSession);
		} catch (TException e) {
			e.printStackTrace();
		}
		return updatedAmpSession;
	}
	
	/**
	 * Asks AuthService for an anonymous session with an empty first argument and stores it with
	 * null login and provider; returns null if the call fails.
	 */
	private AuthSession refreshGuestSession() {
        Log.i("AUTH","Refresh guest session");
		AuthSession updatedGuestSession = null;
		try {
			final THttpClient transport = new THttpClient(urlForServiceType(ServiceType.AUTH), getHttpClient());
			transport.setConnectTimeout(mConnectionTimeout);
			transport.setReadTimeout(mReadTimeout);
			final TBinaryProtocol protocol = new TBinaryProtocol(transport);

			final AuthService.Client client = new AuthService.Client(protocol);
			updatedGuestSession = client.getAnonymousSession("", UtilsLib.getLocale(mContext));
            applicationStore.setNewUserSession(null, null, updatedGuestSession);
		} catch (TException e) {
			e.printStackTrace();
		}
		return updatedGuestSession;
	}
    /**
     * The client is built at call time, so reflection or transport errors are thrown from this
     * method itself, not passed to onError. The Observable is cold, so each subscription repeats
     * the cache lookup and the network call.
     */
    public Observable<T> wrapRequest(final boolean needSession, final ServiceType serviceType, final Bundle arguments, final int cache_mode, final int cache_time, final boolean recursiveFlag, final APIWrapperReact.OperationCallbacks callbacks) throws TTransportException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Log.i("SRV", urlForServiceType(serviceType));
        final THttpClient transport = new THttpClient(urlForServiceType(serviceType), getHttpClient());
        transport.setConnectTimeout(mConnectionTimeout);
        transport.setReadTimeout(mReadTimeout);
        final TBinaryProtocol protocol = new TBinaryProtocol(transport);
        final Constructor<?> cons = serviceType.getClientClass().getConstructor(TProtocol.class);
        final OperationClosure closure = callbacks.prepareOperation((TServiceClient) cons.newInstance(protocol));
        Observable<T> resObservable = Observable.create(subscriber ->
        {
            TException exception = null;
            RSession userSession = applicationStore.getCurrentSession();
            final String userLogin = applicationStore.getCurrentSession().getLogin();
            if (!TextUtils.isEmpty(userLogin)) {
                // login_cache and server are written into the caller's Bundle before the cache
                // lookup, so cache entries are kept apart per user and per server.
                arguments.putString("login_cache",userLogin);
            }
            arguments.putString("server", mContext.getString(R.string.server_ip));
            APICache.CacheResult cache_result;
            if(cache_mode != APICache.CACHE_NONE)
            {
                cache_result = new APICache<T>(applicationStore).cache_init(mContext, arguments, cache_mode, cache_time, subscriber);
                // cache_init may already have emitted a cached value; when it says to stop, the
                // stream completes without any network call.
                if(!cache_result.continue_work) {
                    subscriber.onComplete();
                    return;
                }
            }
            // Without connectivity a TTransportException is made up, so being offline takes the
            // same on-error cache and onError path as a failed call.
            if (isThereInternetConnection()) {
                try {
                    execFunction(closure, arguments, subscriber);
                } catch (TException e) {
                    exception = e;
                    int errorCode;
                    if (e instanceof AccessDenyException) {
                        // The error key must be numeric; otherwise parseInt throws a
                        // NumberFormatException, which this TException handler does not catch.
                        errorCode = Integer.parseInt(((AccessDenyException) e).getErrorMessageKey());
                        // session type 0 is a guest session
                        if (userSession.getSessionType() == 0) {
                            Log.i("SESSION", "TRY REFRESH");
                            final AuthSession updatedGuestSession = refreshGuestSession();
                            if (updatedGuestSession != null) {
                                Log.i("SESSION", "REFRESHED");
                                Log.i("SESSION", "RETRY EXEC");
                                // There is a single retry, and the exception is cleared only if
                                // that retry does not throw.
                                try {
                                    execFunction(closure, arguments, subscriber);
                                    exception=null;
                                } catch (TException e1) {
                                    exception = e1;

                                }
                            }
                        } else if (errorCode == 203) {
                            Log.i("SESSION", "TRY REFRESH");
                            final AuthSession updatedUserSession = refreshUserSession(userSession);
                            if (updatedUserSession != null) {
                                Log.i("SESSION", "REFRESHED");
                                Log.i("SESSION", "RETRY EXEC");
                                try {
                                    execFunction(closure, arguments, subscriber);
                                    exception=null;
                                } catch (TException e1) {
                                    exception = e1;
                                }
                            }
                        } else if (userSession.getSessionType() == 1) {
                            new Navigator().navigateToLogin(mContext, true);
                        }
                    }
                }
            } else {
                exception = new TTransportException();
            }
            // On failure the on-error cache may emit a stale value first, so a subscriber can get
            // onNext followed by onError.
            if(exception!=null) {
                if(cache_mode != APICache.CACHE_NONE)
                    new APICache<T>(applicationStore).cache_on_exception(mContext, arguments, cache_mode, subscriber);
                if (subscriber != null && !subscriber.isDisposed())
                	subscriber.onError(errorsHelper.localizeException(exception));
            } else {
                subscriber.onComplete();
            }
        });
        return resObservable;
    }

    /**
     * A non-null result is cached before it is emitted. A null result is reported through onError
     * without throwing, so wrapRequest neither retries nor consults the on-error cache for it.
     */
    private void execFunction(OperationClosure closure, Bundle arguments,  ObservableEmitter<T> subscriber) throws TException {
        Object result = closure.exec();
        if(result!=null)
        {
            new APICache<T>(applicationStore).cache_on_completion(mContext, arguments, result);
            if(subscriber!=null && !subscriber.isDisposed())
                subscriber.onNext((T) result);
        }
        else {
            if(subscriber!=null && !subscriber.isDisposed())
                subscriber.onError(new TException());
        }


    }

    private boolean isThereInternetConnection() {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        // A network that is still connecting counts as online; no active network gives null and
        // returns false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
	
	/**
	 * A new client is built for each transport. It loads a BKS trust store from a raw resource and
	 * registers http on 8080 and https on 443. Any failure is logged and a default
	 * DefaultHttpClient is returned instead.
	 */
	private HttpClient getHttpClient() {
		try {
			final KeyStore trusted = KeyStore.getInstance("BKS");
			final InputStream in = mContext.getResources().openRawResource(R.raw.my_keystore);

			try {
				trusted.load(in, "KEYSTORE_PASSWORD".toCharArray());
			} finally {
				in.close();
			}

			final SSLSocketFactory factory = new SSLSocketFactory(trusted);
			factory.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			final HttpParams params = new BasicHttpParams();
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, "UTF-8");
			final SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), port));
			registry.register(new Scheme("https", factory, portSSL));
			final ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

			return new DefaultHttpClient(ccm, params);
		} catch (final Exception e) {
            Log.e("HttpClient", e.toString());
			return new DefaultHttpClient();
		}
	}
	
	private boolean isSessionNotExpired(AuthSession session) {
		// True only when the session is non-null and its expire date, less 60, is still after the
		// current time.
		return (session != null) && (new Date(session.getExpireDate() - 60).after(new Date()));
	}
	
	private void saveCache(){};
	
	/**
	 * Each constant pairs a Thrift service class with its URL path segment.
	 */
	public enum ServiceType{
		AUTH(AuthService.class, "auth-bin"),
		USER(UserProfileService.class, "user-profile-bin"),
		USER_ACTION(UserActionService.class, "user-action-bin"),
		SHOP(ShopService.class, "shop-bin"),
		USERMEDIA(UserMediaService.class, "user-media-bin"),
		PAYMENT(PaymentService.class, "payment-bin"),
		SERVERINFO(ServerInfoService.class, "server-info-bin");
		
		private String mUrl;
		private Class<?> mClientClass;
		
		/**
		 * Looks through the service's nested classes for one named "Client", ignoring case, for
		 * the constructor lookup in wrapRequest; mClientClass stays null if none matches.
		 */
		ServiceType(Class<?> cls, String url){
			final Class<?> [] classes = cls.getDeclaredClasses();
			for(final Class<?> clas : classes){
				if(clas.getSimpleName().equalsIgnoreCase("Client")){
					mClientClass = clas;
				}
			}
			mUrl = url;
		}
		protected String url(){
			return mUrl;
		}
		protected Class<?> getClientClass(){
			return mClientClass;
		}
	}

	public static String getUrlServer(Context context) {
		String serverIp = context.getString(R.string.server_ip);
		String ser_base_url  = context.getString(R.string.server_base_url);
		boolean serv_use_ssl = context.getString(R.string.server_ssl).equalsIgnoreCase("true");
		return "http" + ((serv_use_ssl) ? "s" : "") + "://" + serverIp + ":" + ((serv_use_ssl) ? portSSL : port);
	}
	
}

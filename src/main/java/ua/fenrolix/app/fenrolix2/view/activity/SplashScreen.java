/*
 * Launch screen that shows the server URL and, after a short delay, decides where to go next. If
 * the application store already has a session, it opens the main screen. Otherwise it logs in with
 * the saved card login and password when both exist, or starts an anonymous session when they do
 * not. Each observer ends in navigation and finish: a failure opens the login screen, and an
 * anonymous success opens the tutorial on first run or the main screen otherwise.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataAuthAnonymous;
import ua.fenrolix.app.fenrolix2.data.DataAuthEmailCustomer;
import ua.fenrolix.app.fenrolix2.thrift.APICache;
import ua.fenrolix.app.fenrolix2.thrift.APIWrapperReact;
import ua.fenrolix.app.fenrolix2.thrift.protocol.AuthSession;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;

public class SplashScreen extends BaseActivity {

    Context context;
    /**
     * Push payload copied from the launching intent; it may be null when the extra is absent.
     */
    Bundle pushdata;

    @Inject
    DataAuthEmailCustomer dataAuthEmailCustomer;
    @Inject
    DataAuthAnonymous dataAuthAnonymous;

    /**
     * Duration of wait
     **/
    private static final int SPLASH_DISPLAY_TIME = 500;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the delayed check, which reads applicationStore, navigator
        // and both data objects.
        App.getApplicationComponent().inject(this);

        // Removing the window background leaves only the layout to be drawn.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.splash_screen);

        pushdata = getIntent().getBundleExtra("pushdata");
        context = this;

        //версия сервера
        ((TextView) findViewById(R.id.textVer)).setText(APIWrapperReact.getUrlServer(this));

        /* Start the auto-login check after a short delay. */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 500 ms after onCreate, because the no-argument Handler
                // uses the looper of the thread that created it.
                init();
            }
        }, SPLASH_DISPLAY_TIME);
    }

    /**
     * Shows a cancellable alert; dismissing it closes this activity.
     */
    private void showAlertServiceUnaviable() {
        AlertUtils.getInstance().showAlert(this, true, R.string.alert_info_title,
                R.string.err_service_unaviable, -1, null, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
    }

    private void init() {
        checkAutoLogin();
    }

    private void checkAutoLogin() {
        // An existing session skips authentication altogether.
        if (applicationStore.getCurrentSession().getSession() != null) {
            navigator.navigateToMain(this, true);
            finish();
        } else {
            String login = PreferenceHelper.getLastLoginCard(this);
            String password = PreferenceHelper.getPassword(this);
            // Both stored values must be non-empty; if either one is missing, the anonymous path
            // is taken.
            if (!TextUtils.isEmpty(login) && !TextUtils.isEmpty(password)) {
                dataAuthEmailCustomer.execute(authObserver, DataAuthEmailCustomer.Params.forRequest(
                        login, password, APICache.CACHE_NONE, APICache.CACHE_NORMAL));
            } else {
                dataAuthAnonymous.execute(authAnonymousObserver, DataAuthAnonymous.Params.forRequest(APICache.CACHE_NONE));
            }
        }
    }

    /**
     * Each outcome leads to exactly one navigation followed by finish, so the splash screen never
     * stays open after authentication.
     */
    private DisposableObserver<AuthSession> authObserver = new DisposableObserver<AuthSession>() {
        @Override
        public void onComplete() {
        }

        @Override
        public void onError(final Throwable e) {
            navigator.navigateToLogin(SplashScreen.this, true);
            finish();
        }

        @Override
        public void onNext(AuthSession authSession) {
            navigator.navigateToMain(SplashScreen.this, true);
            finish();
        }
    };

    private DisposableObserver<AuthSession> authAnonymousObserver = new DisposableObserver<AuthSession>() {
        @Override
        public void onComplete() {
        }

        @Override
        public void onError(final Throwable e) {
            navigator.navigateToLogin(SplashScreen.this, true);
            finish();
        }

        @Override
        public void onNext(AuthSession authSession) {
            // The first-run flag decides between tutorial and main only on the anonymous path; a
            // stored-credential login always goes to main.
            if (PreferenceHelper.getFirstRun(getApplicationContext())) {
                navigator.navigateToTutorial(SplashScreen.this, true);
                finish();
            } else {
                navigator.navigateToMain(SplashScreen.this, true);
                finish();
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}

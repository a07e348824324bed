/*
 * Shows a payment page in a WebView and reacts when the page navigates to an address containing
 * "payment-fail" or "payment-success". The URL comes from the launching intent or, after
 * recreation, from saved state, and is encoded before loading. MyWebViewClient checks every page
 * start. On failure it shows an alert whose dismissal reloads the profile, clears and reloads the
 * basket and goes to the main screen. On success it goes to the order-done screen. Either outcome
 * runs at most once per client, guarded by its closed flag.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.utils.AlertUtils;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

public class PaymentActivity extends BaseLoadingActivity {

    private final static String INTENT_EXTRA_PARAM_URL = "INTENT_EXTRA_PARAM_URL";
    /**
     * Separate keys for the launch extra and for the saved-state copy.
     */
    private final static String INTENT_STATE_PARAM_URL = "INTENT_STATE_PARAM_URL";


    public PaymentActivity() {
        super();
    }


    @Inject
    BasketStore basketStore;

    @BindView(R.id.webView)
    WebView webView;

    private String paymentUrl;

    public static Intent getCallingIntent(Context context, String paymentUrl) {
        Intent callingIntent = new Intent(context, PaymentActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_URL, paymentUrl);
        return callingIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);
        App.getApplicationComponent().inject(this);

        if (this.getIntent().hasExtra(INTENT_EXTRA_PARAM_URL)) {
            paymentUrl = this.getIntent().getStringExtra(INTENT_EXTRA_PARAM_URL);
        } else {
            this.finish();
        }

        this.initializeActivity(savedInstanceState);
    }

    private void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            if (this.getIntent().hasExtra(INTENT_EXTRA_PARAM_URL)) {
                paymentUrl = this.getIntent().getStringExtra(INTENT_EXTRA_PARAM_URL);
            } else {
                this.finish();
            }
        } else {
            // After recreation the saved URL is used and the intent is not read again.
            paymentUrl = savedInstanceState.getString(INTENT_STATE_PARAM_URL);
        }

        // Scale 1 together with overview mode and a wide viewport makes the page fit the screen
        // width when it first loads.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(context()));
        final WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // This setting exists only on API 21 and later; older devices keep their default
            // mixed-content behaviour.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }
        // The page is loaded last, after the client is set, so the first onPageStarted already
        // goes through MyWebViewClient.
        webView.loadUrl(UtilsLib.urlEncode(paymentUrl));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString(INTENT_STATE_PARAM_URL, paymentUrl);
        }
        super.onSaveInstanceState(outState);
    }

    public class MyWebViewClient extends WebViewClient{
        MyWebViewClient(Context context){

        }

        /**
         * Set once either result URL has been seen. It prevents a second alert or navigation if
         * the page redirects again, and it stops onPageFinished from hiding the loader afterwards.
         */
        boolean closed = false;

        @Override
        public void onPageStarted(final WebView view, String url, final Bitmap favicon) {

            try {
                // Decoded so the result markers match even when they arrive percent-encoded; if
                // decoding fails, the raw URL is kept.
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Log.i("URL", url);

            // The loader is shown on every page start. On the result pages it stays visible,
            // because onPageFinished skips hideLoading once closed is set.
            showLoading();

            if (url.contains("payment-fail") || url.contains("payment-success")) {

                if (!closed) {

                    closed = true;

                    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {

                            // Runs only when the failure alert is dismissed; each reload gets null
                            // as its argument.
                            applicationStore.reloadProfile(null);
                            basketStore.clear();
                            basketStore.reloadBasket(null);
                            navigator.navigateToMain(context(), false);

                        }
                    };

                    if (url.contains("payment-fail")) {
                        AlertUtils.getInstance().showAlert(context(), true, -1, R.string.payment_error, -1, null, dismissListener);
                        // Failure marks the result as canceled; the success branch sets no result
                        // and only navigates.
                        setResult(Activity.RESULT_CANCELED);
                    } else if (url.contains("payment-success")) {
                        navigator.navigateToOrderDone(context());
                    }

                }

            } else {
                // The superclass callback is skipped for result pages and runs only for ordinary
                // pages.
                super.onPageStarted(view, url, favicon);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {

            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            if (!closed) {
                hideLoading();
            }

            super.onPageFinished(view, url);

        }


    }
}

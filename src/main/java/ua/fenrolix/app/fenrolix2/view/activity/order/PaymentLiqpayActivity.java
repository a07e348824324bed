/*
 * Loads a payment page in a WebView that is configured the same way as in PaymentActivity, and
 * closes itself when the page tries to navigate to URL_BACK_TO_WEBSITE. The URL comes from the
 * launching intent, or from saved state after recreation. The client's only custom behaviour is
 * that URL check; page start and finish simply defer to the WebViewClient defaults.
 */
package ua.fenrolix.app.fenrolix2.view.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.activity.BaseLoadingActivity;

public class PaymentLiqpayActivity extends BaseLoadingActivity {

    private final static String INTENT_EXTRA_PARAM_URL = "INTENT_EXTRA_PARAM_URL";
    private final static String INTENT_STATE_PARAM_URL = "INTENT_STATE_PARAM_URL";
    /**
     * Compared case-insensitively against each URL the WebView offers to shouldOverrideUrlLoading.
     * The comparison is exact, so an address with an extra path or query does not match.
     */
    private final static String URL_BACK_TO_WEBSITE = "http://www.shop.example/";

    public PaymentLiqpayActivity() {
        super();
    }


    @Inject
    BasketStore basketStore;

    @BindView(R.id.webView)
    WebView webView;

    private String paymentUrl;

    public static Intent getCallingIntent(Context context, String paymentUrl) {
        Intent callingIntent = new Intent(context, PaymentLiqpayActivity.class);
        callingIntent.putExtra(INTENT_EXTRA_PARAM_URL, paymentUrl);
        return callingIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as PaymentActivity, which supplies the webView bound here.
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
            // On recreation the saved URL replaces whatever the intent held.
            paymentUrl = savedInstanceState.getString(INTENT_STATE_PARAM_URL);
        }

        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new MyWebViewClient(context()));
        final WebSettings webSettings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            // Applied only on API 21 and later, where the setting exists.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        }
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

        @Override
        public void onPageStarted(final WebView view, String url, final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The activity is finished here, but the method still returns the superclass answer,
            // so whether the WebView loads the URL is decided the same way as for any other
            // address.
            if (url.equalsIgnoreCase(URL_BACK_TO_WEBSITE)) {
                finish();
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
        }


    }
}

/*
 * Main screen: a tab bar backed by a ViewPager, a toolbar with basket, search and barcode-scanner
 * actions, and shared state from applicationStore. Two subscriptions keep the pages and the basket
 * counter in step with store reload events and are disposed in onDestroy. For session type 1 it
 * reloads the basket and, once per install flag, registers the Firebase token with the server;
 * other sessions clear the basket. The scanner opens only after camera permission, and leaving
 * needs two back presses within two seconds.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import ua.fenrolix.app.fenrolix2.App;
import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.DataAddUserDevice;
import ua.fenrolix.app.fenrolix2.data.store.BasketStore;
import ua.fenrolix.app.fenrolix2.thrift.protocol.TDevice;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;
import ua.fenrolix.app.fenrolix2.utils.RBubbleItem;
import ua.fenrolix.app.fenrolix2.utils.ToastUtils;
import ua.fenrolix.app.fenrolix2.utils.UtilsLib;
import ua.fenrolix.app.fenrolix2.view.adapters.TabsPagerAdapter;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tlMain)
    TabLayout tlMail;

    @BindView(R.id.action_basket)
    RBubbleItem action_basket;

    @BindView(R.id.action_search)
    View action_search;

    private Toolbar toolbar;

    private Disposable subscribeProfile;
    private Disposable subscribeBasketReload;


    @Inject
    BasketStore basketStore;
    @Inject
    DataAddUserDevice dataAddUserDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Injection runs before applicationStore and basketStore are used later in this method.
        App.getApplicationComponent().inject(this);
        ButterKnife.bind(this);
        ViewPager vpMain = (ViewPager) findViewById(R.id.vpMain);
        toolbar = findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        // The ViewPager's adapter is created with this activity, the fragment manager and
        // applicationStore.
        tlMail.setupWithViewPager(vpMain);
        vpMain.setAdapter(new TabsPagerAdapter(this, getSupportFragmentManager(), applicationStore));
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page change hides the basket and search actions.
                action_basket.setVisibility(View.GONE);
                action_search.setVisibility(View.GONE);
                if (position == 0) {
                    // Returning to the first tab asks the store to reload the profile, with a null
                    // argument.
                    applicationStore.reloadProfile(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpMain.setCurrentItem(0);

        // Each profile reload redraws the pager's pages. The lambda captures vpMain because it is
        // a local variable.
        subscribeProfile = applicationStore.getSubjects().getProfileReloadSubject().subscribe(tUser -> vpMain.getAdapter().notifyDataSetChanged());
        // The basket badge shows the number of baskets in each reload event.
        subscribeBasketReload = applicationStore.getSubjects().getBasketReloadSubject().subscribe(tBaskets -> action_basket.setCounter(tBaskets.size()));

        // Session type 1 is a signed-in user session
        if (applicationStore.getCurrentSession().getSessionType() == 1)
            basketStore.reloadBasket(null);
        else {
            // Without a signed-in session the basket is emptied and the badge is reset to 0
            // directly.
            basketStore.clear();
            action_basket.setCounter(0);
        }

        if(applicationStore.getCurrentSession().getSessionType() == 1) {
            // The flag becomes true only in onNext after the server returns a device, so an error
            // leaves it false and the token is sent again on the next onCreate.
            if (!PreferenceHelper.getGCMTokenSent(this)) {
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(MainActivity.this, new OnSuccessListener<InstanceIdResult>() {
                            @Override
                            public void onSuccess(InstanceIdResult instanceIdResult) {
                                String newToken = instanceIdResult.getToken();
                                Log.e("Token", newToken);
                                // The token goes to the server as the request parameter; the
                                // returned TDevice is used only to mark the token as sent.
                                dataAddUserDevice.execute(new DisposableObserver<TDevice>() {
                                    @Override
                                    public void onNext(TDevice tDevice) {
                                        PreferenceHelper.setGCMTokenSent(MainActivity.this, true);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onComplete() {
                                    }
                                }, DataAddUserDevice.Params.forRequest(newToken));
                            }
                        });
            }
        }

        FirebaseInstanceId.getInstance().getToken();
    }


    @OnClick(R.id.action_basket)
    public void onBasket() {
        navigator.navigateToBasket(this);
    }

    @OnClick(R.id.action_search)
    public void onSearch() {
        // Search only shows a short placeholder toast.
        Toast.makeText(this, "onSearch", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.action_barscanner)
    public void onBarScanner() {
                runBarScaner();
    }



    public void runBarScaner(){
        String permissions[] = {android.Manifest.permission.CAMERA };
        // The navigator opens the scanner only when checkPermission returns true; request code
        // 10001 links a later permission answer back to this method.
        if(UtilsLib.checkPermission(this,permissions,10001)){
            navigator.navigateToBarScanner(context());
        }
    }

    @Override
    public void onRequestPermissionsResult(int reqCode, String[] perms, int[] grantResults) {
        super.onRequestPermissionsResult(reqCode, perms, grantResults);
        // The camera asked for by runBarScaner (10001): once granted, the scanner opens.
        if (reqCode == 10001 && grantResults.length > 0
                && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // Calling it again re-checks the permission before navigating. Only grantResults[0] is
            // checked because CAMERA is the only permission requested.
            runBarScaner();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy before the subscriptions were created in onCreate.
        if (subscribeProfile != null)
            subscribeProfile.dispose();
        if (subscribeBasketReload != null)
            subscribeBasketReload.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private static final int TIME_DELAY = 2000;
    /**
     * Static, so the last press time is shared by every MainActivity instance and survives
     * re-creation. It starts at 0, so the first press only shows the toast.
     */
    private static long back_pressed;

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 passes
        // because 12000 > 11500, but one at 12500 shows the toast again.
        if (back_pressed + TIME_DELAY > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            ToastUtils.getInstance(this).showToast(R.string.back_press_again, Toast.LENGTH_SHORT);
        }
        // This is updated after every press, so each toast restarts the two-second window.
        back_pressed = System.currentTimeMillis();
    }
}

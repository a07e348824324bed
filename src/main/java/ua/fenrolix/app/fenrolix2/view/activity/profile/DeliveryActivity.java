/*
 * Shows a tabbed pager of delivery pages and adds a new entry on whichever page is in view.
 * onCreate inflates the layout, binds the views, then attaches the tab strip to the pager. It
 * gives the pager an adapter built from this activity, the support fragment manager and the
 * application store inherited from the base activity. The add action routes by pager position:
 * page 0 creates a receiver and page 1 an address.
 */
package ua.fenrolix.app.fenrolix2.view.activity.profile;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.view.activity.BaseActivity;
import ua.fenrolix.app.fenrolix2.view.adapters.DeliveryPagerAdapter;

public class DeliveryActivity extends BaseActivity {

    @BindView(R.id.vpDelivery)
    ViewPager vpDelivery;
    @BindView(R.id.tlDelivery)
    TabLayout tlDelivery;

    private DeliveryPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery);
        // Binding must come after setContentView so the views exist, and before
        // initializeActivity, which uses them.
        ButterKnife.bind(this);
        initializeActivity(savedInstanceState);
    }

    /**
     * savedInstanceState is not read here, so a new adapter is built every time the activity is
     * created.
     */
    private void initializeActivity(Bundle savedInstanceState) {
        tlDelivery.setupWithViewPager(vpDelivery);
        pagerAdapter = new DeliveryPagerAdapter(this, getSupportFragmentManager(), applicationStore);
        vpDelivery.setAdapter(pagerAdapter);
    }

    @OnClick(R.id.action_add)
    public void onAdd() {
        // Position 0 is the first tab and 1 the second, in the order the adapter supplies pages.
        int item = vpDelivery.getCurrentItem();
        // Any position other than 0 or 1 does nothing.
        switch (item) {
            case 0:
                pagerAdapter.createReceiver();
                break;
            case 1:
                pagerAdapter.createAddress();
                break;
        }
    }
}

/*
 * Supplies a two-page pager of delivery data: position 0 is the receivers list and position 1 the
 * address list, with titles taken from titleRes in the same order. Fragments created in getItem
 * are kept so that createReceiver and createAddress can forward actions to them.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.view.fragments.AddressListFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.ReceiversListFragment;

public class DeliveryPagerAdapter extends FragmentPagerAdapter {
    private final ApplicationStore applicationStore;
    private static int[] titleRes = {R.string.page_title_receiver, R.string.page_title_address};
    private final Context mContext;
    private AddressListFragment addressFragment;
    private ReceiversListFragment receiversFragment;

    public DeliveryPagerAdapter(Context context, FragmentManager fm, ApplicationStore applicationStore) {
        super(fm);
        this.applicationStore = applicationStore;
        this.mContext = context;
    }

    /**
     * Each call builds a new fragment and overwrites the stored reference; positions other than 0
     * and 1 yield null.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                receiversFragment = ReceiversListFragment.newInstance();
                return receiversFragment;
            case 1:
                addressFragment = AddressListFragment.newInstance();
                return addressFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(titleRes[0]);
            case 1:
                return mContext.getString(titleRes[1]);
        }
        return null;
    }

    /**
     * Does nothing until getItem has created the receivers page, because the reference stays null
     * before then; createAddress follows the same rule.
     */
    public void createReceiver() {
        if (receiversFragment != null) receiversFragment.createReceiver();
    }

    public void createAddress() {
        if (addressFragment != null) addressFragment.createAddress();
    }

}

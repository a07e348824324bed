/*
 * Supplies the fragments and tab titles for a two-page pager whose first page depends on the
 * current session. Each callback reads the session type from the ApplicationStore at call time
 * instead of caching it. Session type 1 gets CardFragment as its first page, and any other type
 * gets CardGuestFragment. The second page is SecondTabFragment in both cases.
 */
package ua.fenrolix.app.fenrolix2.view.adapters;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.data.store.ApplicationStore;
import ua.fenrolix.app.fenrolix2.view.fragments.CardFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.CardGuestFragment;
import ua.fenrolix.app.fenrolix2.view.fragments.SecondTabFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used only to resolve the title string resources in getPageTitle.
     */
    final private Context mContext;
    private final ApplicationStore applicationStore;

    /**
     * Title resources looked up by index in getPageTitle: position 0 reads slot 0 and position 1
     * reads slot 2 (s2_title_shop), whatever the session type.
     */
    @StringRes
    private static int[] titleRes = new int[]{
            R.string.s2_title_card,
            R.string.s2_title_stock,
            R.string.s2_title_shop
    };



    /**
     * The FragmentManager goes to the single-argument FragmentPagerAdapter constructor; the store
     * must already hold a current session, because every callback dereferences it.
     */
    public TabsPagerAdapter(Context context, FragmentManager fm, ApplicationStore applicationStore) {
        super(fm);
        this.applicationStore = applicationStore;
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        // Session type 1 is a logged-in user; others get the guest card.

        if(applicationStore.getCurrentSession().getSessionType() == 1){
            switch(position) {
                case 0:
                    return CardFragment.newInstance();
                case 1:
                    return SecondTabFragment.newInstance();
            }
        }else{
            switch(position) {
                case 0:
                    return CardGuestFragment.newInstance();
                case 1:
                    return SecondTabFragment.newInstance();
            }
        }
        // Reached for any position other than 0 or 1 in either branch, so callers outside that
        // range get null.
        return null;
    }

    /**
     * Both session branches report two pages, which matches the two positions handled by getItem
     * and getPageTitle.
     */
    @Override
    public int getCount() {
        // Show 2 total pages.
        if(applicationStore.getCurrentSession().getSessionType() == 1){
            return 2;
        }else{
            return 2;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles are the same in both branches: position 1 shows titleRes[2], so it shows the shop
        // title, not the stock title in slot 1.
        if(applicationStore.getCurrentSession().getSessionType() == 1){
            switch (position) {
                case 0:
                    return mContext.getString(titleRes[0]);
                case 1:
                    return mContext.getString(titleRes[2]);
            }
        }else{
            switch (position) {
                case 0:
                    return mContext.getString(titleRes[0]);
                case 1:
                    return mContext.getString(titleRes[2]);
            }
        }
        // Positions outside 0 and 1 get a null title.
        return null;

    }
}

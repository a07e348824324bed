package ua.fenrolix.app.fenrolix2.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The tutorial's page pager, inflated from the tutorial layout.
 */
public class ViewPagerGuide extends ViewPager {

    public ViewPagerGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

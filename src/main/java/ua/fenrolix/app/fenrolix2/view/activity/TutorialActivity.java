/*
 * Runs a four-page swipeable tutorial in a ViewPagerGuide, with a CirclePageIndicator showing the
 * current page. On first run it records in preferences that the tutorial has been performed. Every
 * page change goes through refreshState, which recolors the login button, switches the next
 * button's label and stores isLastPage. onNextClick reads that flag to either advance one page or
 * open registration. The login and close buttons open the login or main screen instead, and each
 * of the three exits finishes this activity.
 */
package ua.fenrolix.app.fenrolix2.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.IconPagerAdapter;

import ua.fenrolix.app.fenrolix2.R;
import ua.fenrolix.app.fenrolix2.utils.PreferenceHelper;
import ua.fenrolix.app.fenrolix2.utils.ViewPagerGuide;
import ua.fenrolix.app.fenrolix2.view.activity.tutorial.TutorialPage1Fragment;
import ua.fenrolix.app.fenrolix2.view.activity.tutorial.TutorialPage2Fragment;
import ua.fenrolix.app.fenrolix2.view.activity.tutorial.TutorialPage3Fragment;
import ua.fenrolix.app.fenrolix2.view.activity.tutorial.TutorialPage4Fragment;
import ua.fenrolix.app.fenrolix2.view.activity.tutorial.TutorialPageBaseFragment;

public class TutorialActivity extends BaseActivity {

	@BindView(R.id.activity_guide__pager)
	ViewPagerGuide pager;
	@BindView(R.id.bLoginTutor)
	Button bLoginTutor;
	@BindView(R.id.bNextTutor)
	Button bNextTutor;
	@BindView(R.id.bCloseTutor)
	View bCloseTutor;

	private CirclePageIndicator indicator;
	private GuidePageAdapter guidePageAdapter;
	/**
	 * Taken from the "isFirstRun" intent extra, which defaults to true when the extra is absent.
	 */
	private boolean isFirstRun;
	/**
	 * Written only by refreshState and read by onNextClick, so it always reflects the page last
	 * passed to refreshState.
	 */
	private boolean isLastPage;
	/**
	 * Null when the starting intent carries no "pushdata" bundle.
	 */
	private Bundle pushdata;


	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutor);
		ButterKnife.bind(this);

		pushdata = getIntent().getBundleExtra("pushdata");

		isFirstRun = getIntent().getBooleanExtra("isFirstRun", true);
		if (isFirstRun) {
			PreferenceHelper.setFirstRunPerformed(getApplicationContext());
		}

		//Setup adapter
		guidePageAdapter = new GuidePageAdapter(getSupportFragmentManager());
		// The adapter must be set before the indicator is attached below, because the indicator
		// takes its page count from the pager's adapter.
		pager.setAdapter(guidePageAdapter);

		//Setup circles
		indicator = (CirclePageIndicator) findViewById(R.id.activity_guide__indicator);
		indicator.setViewPager(pager);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				refreshState(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// The close button is hidden while the user drags or the pager settles, and
				// reappears only once scrolling is idle.
				if (state != ViewPager.SCROLL_STATE_IDLE)
					bCloseTutor.setVisibility(View.GONE);
				else
					bCloseTutor.setVisibility(View.VISIBLE);
			}
		});

		// ViewPager does not report a selection for the initial page, so the buttons are set up
		// for page 0 explicitly.
		refreshState(0);
	}

	/**
	 * Page 0 gets white login text and later pages get red0. The last index is count - 1, so with
	 * four pages position 3 shows the register label and sets isLastPage, while positions 0 to 2
	 * show "next".
	 */
	private void refreshState(int position) {
		if (position > 0)
			bLoginTutor.setTextColor(getResources().getColor(R.color.red0));
		else
			bLoginTutor.setTextColor(Color.WHITE);
		if (position == pager.getAdapter().getCount() - 1) {
			bNextTutor.setText(R.string.tutor_button_reg);
			isLastPage = true;
		} else {
			bNextTutor.setText(R.string.tutor_button_next);
			isLastPage = false;
		}
	}

	@OnClick(R.id.bNextTutor)
	public void onNextClick(View v) {
		// For example, on page 1 this smoothly scrolls to page 2, and refreshState then runs
		// through onPageSelected.
		if (!isLastPage)
			pager.setCurrentItem(pager.getCurrentItem() + 1, true);
		else {
			navigator.navigateToRegister(this);
			// Finishing removes the tutorial from the back stack, so Back from the next screen
			// does not return here.
			finish();
		}
	}

	@OnClick(R.id.bLoginTutor)
	public void onLoginClick(View v) {
		navigator.navigateToLogin(this, true);
		finish();
	}

	@OnClick(R.id.bCloseTutor)
	public void onCloseClick(View v) {
		navigator.navigateToMain(this, true);
		finish();
	}

	@Override public void onStart() {
		super.onStart();
	}

	@Override public void onStop() {
		super.onStop();
	}

	/**
	 * Maps each pager position, shifted by skipPages, to one of the four tutorial page fragment
	 * classes. IconPagerAdapter is implemented for the indicator, but no icons are supplied.
	 */
	private static class GuidePageAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
		/**
		 * Количество страниц, которые должны присутствовать в тьюториале
		 */
		private int pagesCount = 4;

		/**
		 * На сколько страниц сдвинуть старт тьюториала (можно, например, пропускать начальные страницы)
		 */
		private int skipPages = 0;
		/**
		 * Holds the last instance created for each real page slot, which removePage relies on. It
		 * is sized by pagesCount.
		 */
		private Fragment[] fragments;
		private final FragmentManager fm;

		public GuidePageAdapter(FragmentManager fm) {
			super(fm);
			this.fm = fm;
			fragments = new Fragment[pagesCount];
		}

		@Override public Fragment getItem(int position) {
			try {
				// With skipPages 0, position 2 maps to TutorialPage3Fragment. The new fragment
				// receives the pager position, not the shifted one.
				final int realPagePosition = skipPages + position;
				if (realPagePosition == 0) {
					fragments[0] = TutorialPageBaseFragment.newInstance(TutorialPage1Fragment.class, position);
					return fragments[0];
				} else if (realPagePosition == 1) {
					fragments[1] = TutorialPageBaseFragment.newInstance(TutorialPage2Fragment.class, position);
					return fragments[1];
				} else if (realPagePosition == 2) {
					fragments[2] = TutorialPageBaseFragment.newInstance(TutorialPage3Fragment.class, position);
					return fragments[2];

				} else if (realPagePosition == 3) {
					fragments[3] = TutorialPageBaseFragment.newInstance(TutorialPage4Fragment.class, position);
					return fragments[3];
				}
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			}
			// Also reached for any shifted position outside 0 to 3.
			return null;
		}

		@Override public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

		@Override public int getCount() {
			return pagesCount;
		}

		/**
		 * The index is the real page slot in fragments, and that slot must already hold a fragment
		 * from getItem.
		 */
		public void removePage(int position) {
			fm.beginTransaction()
					.remove(fragments[position])
					.commit();
		}

		@Override public int getIconResId(int index) {
			// No page has an icon.
			return 0;
		}
	}

}

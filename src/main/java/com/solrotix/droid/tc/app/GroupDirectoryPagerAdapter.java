package com.solrotix.droid.tc.app;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class GroupDirectoryPagerAdapter extends FragmentPagerAdapter {
	public GroupDirectoryPagerAdapter(FragmentManager fm) {
		// Only the visible page's fragment is resumed. The other fragments stay at STARTED.
		super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}

	/**
	 * This method may be called by the ViewPager to obtain a fragment to
	 * display for a given page.
	 */
	@Override
	public Fragment getItem(int position) {
		// The page title is the only argument the fragment gets, so renaming a title changes what
		// that fragment receives.
		return GroupDirectoryFragment.newInstance(this.getPageTitle(position).toString());
	}

	/**
	 * Returns the number of views available.
	 */
	@Override
	public int getCount() {
		// Must match the titles handled in getPageTitle.
		return 3;
	}

	/**
	 * This method may be called by the ViewPager to obtain a title string to
	 * describe the specified page.
	 */
	@Override
	public CharSequence getPageTitle(int position) {
		if (position == 0) {
			return "SUGGESTED";
		} else if (position == 1) {
			return "CELEBS";
		} else {
			return "BY TEAM";
		}
	}
}

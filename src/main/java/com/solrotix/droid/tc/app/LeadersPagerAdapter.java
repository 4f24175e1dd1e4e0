/*
 * Supplies the leaders tabs: overall and celebrity leaders always, plus my brackets once the user
 * has entries. Each page fragment it creates is registered as an observer and unregistered when
 * destroyed, so tournamentChanged reaches the pages that exist. Reporting POSITION_NONE for every
 * item makes notifyDataSetChanged recreate all pages.
 */
package com.solrotix.droid.tc.app;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solrotix.droid.tc.control.Controller;

import java.util.Observable;
import java.util.Observer;

public class LeadersPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Pages are cast to Observer when added and removed, so every page fragment must implement it.
     */
    private final Observable mObservers = new TCFragmentObserver();

    public LeadersPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void tournamentChanged() {
        mObservers.notifyObservers();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment frag;

        switch (position) {
            case 1:
                frag = CelebLeadersFragment.newInstance();
                break;
            case 2:
                frag = MyBracketsLeadersFragment.newInstance();
                break;
            case 0:
            default:
                frag = OverallLeadersFragment.newInstance();
                break;
        }

        mObservers.addObserver((Observer) frag);

        return frag;
    }

    @Override
    public int getCount() {
        // 2 pages with no user entries and 3 otherwise, so position 2 exists only in the second
        // case.
        if(Controller.getInstance().getData().getEntries().isEmpty()){
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return OverallLeadersFragment.PAGE_TITLE;
        } else if (position == 1) {
            return CelebLeadersFragment.PAGE_TITLE;
        } else {
            return MyBracketsLeadersFragment.PAGE_TITLE;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mObservers.deleteObserver((Observer) object);

        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

/*
 * Shows the user's own bracket entries as a leaderboard page. The entries come from data the
 * Controller already holds, so refresh just hides the loading views instead of loading anything.
 * An update from the observed source shows the section-switch loading view until the next refresh
 * hides it again.
 */
package com.solrotix.droid.tc.app;

import android.view.View;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.BaseEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Observable;

public class MyBracketsLeadersFragment extends LeadersPageFragment {

    public static String PAGE_TITLE = "MY BRACKETS";

    public static MyBracketsLeadersFragment newInstance() {
        return new MyBracketsLeadersFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        hideLoadingView(false);
    }

    @Override
    public void update(Observable o, Object arg) {
        updateWomenBinding();
        // Covers the list while the tournament section changes; refresh, run from onStart, hides
        // it again.
        rootView.findViewById(R.id.tc_switch_loading_view).setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideLoadingView(final boolean error) {
        // The error flag is ignored, because this page has no network load that can fail.
        rootView.findViewById(R.id.loading_view).setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.tc_switch_loading_view).setVisibility(View.INVISIBLE);
    }

    @Override
    protected List<BaseEntry> getEntriesSortedByPoints() {
        // The entries are copied into a new list so that sorting never reorders the Controller's
        // own list.
        final List<BaseEntry> list = new ArrayList<>(Controller.getInstance().getData().getEntries());
        // The comparator sorts by points, highest first. For example, entries with 5, 9 and 9
        // points come out as 9, 9, 5, and because Collections.sort is stable the two 9s keep their
        // original order.
        Collections.sort(list, new Comparator<BaseEntry>() {
            @Override
            public int compare(final BaseEntry lhs, final BaseEntry rhs) {
                if (lhs.getPoints() < rhs.getPoints()) {
                    return 1;
                } else if (lhs.getPoints() > rhs.getPoints()) {
                    return -1;
                }
                return 0;
            }
        });
        return list;
    }

    @Override
    public LeaderPageType getLeaderPageType() {
        return LeaderPageType.MY_BRACKETS;
    }
}

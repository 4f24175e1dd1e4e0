/*
 * Hosts the leaders tabs: a ViewPager backed by LeadersPagerAdapter under a TabLayout whose color
 * follows the selected tournament. While started, it times the visit in the leaders tracking
 * summary and listens to the Controller for load state changes. When user entries or brackets
 * finish loading, it refreshes the pager, whose page count depends on whether the user has
 * entries. Tournament changes recolor the tabs and reach the pages through tournamentChanged.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcLeadersFragmentBinding;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.summary.LeadersTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.LoadingState;
import com.solrotix.droid.tc.onboarding.OnboardingHelper;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.droid.tc.view.AdViewController;
import com.google.android.material.tabs.TabLayout;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class LeadersFragment extends AbstractTCFragment implements ActiveAppSectionManager.TournamentSelectionListener, PropertyChangeListener{

    private TcLeadersFragmentBinding binding;
    private LeadersPagerAdapter pagerAdapter;
    private int pageCount;
    private TabLayout tabLayout;
    /**
     * Tournament seen at the last onStart or load completion; null before the first onStart, so
     * the first start never counts as a change.
     */
    private Boolean isWomenTournament;

    public static LeadersFragment newInstance() {
        return new LeadersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TcLeadersFragmentBinding.inflate(inflater, container, false);
        this.rootView = (ViewGroup) binding.getRoot();
        pagerAdapter = new LeadersPagerAdapter(getChildFragmentManager());
        // The count is cached so onStart can tell whether pages appeared or vanished while
        // stopped, e.g. 2 pages before the user has entries and 3 after.
        pageCount = pagerAdapter.getCount();
        ViewPager leadersViewPager = binding.leadersViewPager;

        leadersViewPager.setAdapter(pagerAdapter);

        // limit value set to 2 ensures we keep the 2 neighbors in memory
        leadersViewPager.setOffscreenPageLimit(2);

        tabLayout = binding.leadersTabLayout;

        setAdViewVisibility();

        return rootView;
    }

    private void updateTabLayoutBackground(boolean isWomenTournament) {
        Context context = getContext();
        // Returns early when detached, since the color lookup needs a Context.
        if (context == null) {
            return;
        }

        int color = Utils.getActionBarColor(context, isWomenTournament);
        tabLayout.setBackgroundColor(color);
    }

    @Override
    public void setAdViewVisibility() {
        int appSectionId = 0;
        AdViewController.setAdViewVisibility(appSectionId, true);
    }

    @Override
    public void onStart() {
        super.onStart();

        AnalyticsHelper.trackPage(AnalyticsUtils.getMapWithPageName("Leaders Tab"));

        // Reuses a running summary or starts one, so the timer always has a summary to run on.
        LeadersTrackingSummary leadersSummary = SummaryHelper.getLeadersSummary();
        if (leadersSummary == null) {
            leadersSummary = SummaryHelper.startLeadersSummary();
        }

        leadersSummary.startTimeSpentTimer();

        // Added here and removed in onStop, so load events are handled only while the fragment is
        // started.
        Controller.getInstance().addPropertyChangeListener(this);

        boolean isWomen = ActiveAppSectionManager.getInstance().isWomenTournament();
        // Example: stopped on the men's tournament (false) and started on the women's (true)
        // counts as a change; a null previous value never does.
        boolean selectedTournamentChanged = isWomenTournament != null && isWomenTournament != isWomen;
        this.isWomenTournament = isWomen;

        // notifyDataSetChanged rebuilds every page here, because the pager adapter reports
        // POSITION_NONE for every item.
        if (pagerAdapter != null && (pageCount != pagerAdapter.getCount() || selectedTournamentChanged)) {
            pageCount = pagerAdapter.getCount();
            pagerAdapter.notifyDataSetChanged();
        }

        // Starts the entry download only for a logged-in user whose entries were never loaded;
        // completion comes back through propertyChange.
        if (OnboardingHelper.Companion.isLoggedIn() &&
                Controller.getInstance().getUserEntryListLoadState() == LoadingState.NotLoaded) {
            Controller.getInstance().beginUserEntriesDownload();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        LeadersTrackingSummary leadersSummary = SummaryHelper.getLeadersSummary();
        if (leadersSummary != null) {
            leadersSummary.stopTimeSpentTimer();
        }

        Controller.getInstance().removePropertyChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActiveAppSectionManager.getInstance().setCurrentNavSelectionId(
                R.id.navigation_leaders_id);
        updateTabLayoutBackground(ActiveAppSectionManager.getInstance().isWomenTournament());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // By this point onStop has already stopped the summary's timer.
        SummaryHelper.reportLeadersSummary();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only a Complete state of either load property triggers a refresh; other properties and
        // states are ignored.
        if ("userEntryListLoadState".equals(evt.getPropertyName()) &&
                Controller.getInstance().getUserEntryListLoadState() == LoadingState.Complete) {
            onTournamentLoadComplete();
        } else if ("bracketLoadState".equals(evt.getPropertyName()) &&
                Controller.getInstance().getBracketLoadState() == LoadingState.Complete) {
            onTournamentLoadComplete();
        }
    }

    private void onTournamentLoadComplete() {
        // The tournament is recorded before the refresh so the next onStart does not treat it as
        // changed, and the count is re-read after the refresh.
        isWomenTournament = ActiveAppSectionManager.getInstance().isWomenTournament();
        pagerAdapter.notifyDataSetChanged();
        pageCount = pagerAdapter.getCount();
    }

    @Override
    public void onTournamentChanged(boolean isWomenTournament) {
        // Unlike onStart, this recolors the tabs and notifies the live pages instead of rebuilding
        // them.
        updateTabLayoutBackground(isWomenTournament);
        pagerAdapter.tournamentChanged();
    }

    @Override
    public void onTournamentAvailabilityChanged() {
        //unimplemented
    }
}

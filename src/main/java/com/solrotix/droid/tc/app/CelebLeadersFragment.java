/*
 * Leaderboard page for celeb entries. refresh shows a loading view and starts a
 * LoadCelebLeadersTask. On success the task's delegate ranks and displays the entries; on failure
 * it shows the error view and reports the problem. mLoadTask holds the only task whose result is
 * accepted, so a new refresh causes earlier tasks' results to be ignored. update shows the switch
 * loading view and restarts the minimum loading timer.
 */
package com.solrotix.droid.tc.app;

import android.view.View;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.LoadCelebLeadersTask;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.BaseEntry;
import com.solrotix.droid.tc.data.CelebEntry;
import com.solrotix.droid.tc.ui.error.UserErrorReporter;

import java.util.Collections;
import java.util.List;
import java.util.Observable;

public class CelebLeadersFragment extends LeadersPageFragment {

    public static String PAGE_TITLE = "CELEBS";

    private LoadCelebLeadersTask mLoadTask = null;

    public LeadersPageFragment.LeaderPageType getLeaderPageType() {
        return LeadersPageFragment.LeaderPageType.CELEBS;
    }

    public static CelebLeadersFragment newInstance() {
        return new CelebLeadersFragment();
    }

    @Override
    protected List<BaseEntry> getEntriesSortedByPoints(){
        // Sorts the current task's entries in place by points, highest first, but always returns
        // an empty list. The success callback then falls back to the task's own list, which is
        // sorted by that point.
        if (mLoadTask != null) {
            Collections.sort(mLoadTask.getCelebEntries(), (r1, r2)->{
                if (r1.getPoints() < r2.getPoints()) {
                    return 1;
                } else if (r1.getPoints() > r2.getPoints()) {
                    return -1;
                } else {
                    return 0;
                }
            });
        }
        return Collections.emptyList();
    }

    public void onStart() {
        super.onStart();
        refresh();
    }

    public void refresh() {
        super.refresh();
        ServerState state = Controller.getInstance().getServerState();
        if (!ServerState.PRE_LAUNCH.equals(state)) {
            // Time left on the shared minimum-load timer, as set by update, keeps the switch
            // loading view shown. Otherwise the default spinner appears only when
            // showDefaultSpinner is set.
            if (loadingTimeLeftMillis > 0) {
                updateWomenBinding();
                rootView.findViewById(R.id.tc_switch_loading_view).setVisibility(View.VISIBLE);
            } else if(showDefaultSpinner && loadingTimeLeftMillis == 0) {
                rootView.findViewById(R.id.loading_view).setVisibility(View.VISIBLE);
            }
            rootView.findViewById(R.id.error_view).setVisibility(View.INVISIBLE);
            // Replacing mLoadTask makes any earlier task fail the identity check in the delegate,
            // so only the newest result is shown.
            mLoadTask = new LoadCelebLeadersTask();
            mLoadTask.execute(new LoadCelebsLeadersTaskDelegate());
        } else {
            // Before launch no task runs and the list is shown empty.
            mAdapter.setEntries(Collections.emptyList());
            mAdapter.notifyDataSetChanged();
            setRecyclerViewLayoutManager();
        }
    }

    public void update(Observable observable, Object data) {
        updateWomenBinding();
        rootView.findViewById(R.id.tc_switch_loading_view).setVisibility(View.VISIBLE);
        // Later refreshes skip the default spinner, and the timer keeps the switch view up for at
        // least one second.
        showDefaultSpinner = false;
        startLoadingTimer();
    }

    /**
     * Ranks follow list order starting at 1, so tied points still get distinct ranks: points 30,
     * 30, 20 give ranks 1, 2, 3. The cast requires every entry to be a CelebEntry.
     */
    private void updateRanks(List<BaseEntry> sortedEntries ) {
        for (int i = 0; i < sortedEntries.size(); i++) {
            CelebEntry entry = (CelebEntry) sortedEntries.get(i);
            entry.rank = i + 1;
        }
    }

    class LoadCelebsLeadersTaskDelegate implements LoadCelebLeadersTask.Delegate {

        public void loadCelebLeadersTaskSuccess(LoadCelebLeadersTask task) {
            // Results from a task that is no longer current are dropped. A null entry list skips
            // the view update but still hides the loading view.
            if (mLoadTask == task) {
                if (task.getCelebEntries() != null) {
                    List<BaseEntry> sortedEntries = getEntriesSortedByPoints();
                    sortedEntries = sortedEntries.isEmpty() ? task.getCelebEntries() : sortedEntries;
                    updateRanks(sortedEntries);
                    setupLeadersView(sortedEntries);
                }
                hideLoadingView(false);
                mLoadTask = null;
            }
        }

        public void loadCelebLeadersTaskFailure(LoadCelebLeadersTask task) {
            // A stale task's failure is ignored. The current task's failure shows the error view
            // once the minimum loading time has passed, and reports the task's exception.
            if (mLoadTask == task) {
                hideLoadingView(true);
                UserErrorReporter.reportError(getContext(), task.getException());
                mLoadTask = null;
            }
        }

        void setupLeadersView(final List<BaseEntry> sortedEntries) {
                    mAdapter.setEntries(sortedEntries);
                    mAdapter.notifyDataSetChanged();
                    setRecyclerViewLayoutManager();
        }
    }
}

/*
 * Shows the overall leaderboard, which comes from the server through a LoadLeadersTask rather than
 * from local data. Before brackets lock (PRE_LAUNCH or PRE_LOCK) refresh shows an empty list and
 * loads nothing. In any other state it shows a loading view, hides the error view and starts a new
 * task. The inner delegate applies the task's result or error only if that task is still the one
 * held in mLoadTask.
 */
package com.solrotix.droid.tc.app;

import android.view.View;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.LoadLeadersTask;
import com.solrotix.droid.tc.control.ServerState;
import com.solrotix.droid.tc.data.BaseEntry;
import com.solrotix.droid.tc.ui.error.UserErrorReporter;

import java.util.Collections;
import java.util.List;
import java.util.Observable;

public class OverallLeadersFragment extends LeadersPageFragment {

    public static String PAGE_TITLE = "OVERALL";

    /**
     * Holds the most recently started load. It is cleared when that load finishes, and a newer
     * refresh replaces it, which makes results from older tasks stale.
     */
    private LoadLeadersTask mLoadTask;

    public static OverallLeadersFragment newInstance() {
        return new OverallLeadersFragment();
    }

    @Override
    protected List<BaseEntry> getEntriesSortedByPoints() {
        // Returns nothing here, because the overall entries are set on the adapter from the server
        // result, not derived locally.
        return Collections.emptyList();
    }

    @Override
    public void onStart() {
        super.onStart();
        refresh();
    }

    @Override
    public void refresh() {
        super.refresh();
        ServerState serverState = Controller.getInstance().getServerState();
        if (ServerState.PRE_LAUNCH.equals(serverState) ||
                ServerState.PRE_LOCK.equals(serverState)) {
            mAdapter.setEntries(Collections.emptyList());
            mAdapter.notifyDataSetChanged();

            setRecyclerViewLayoutManager();
        } else {
            // The section-switch loading view wins while the inherited loading timer still has
            // time left. Otherwise the default spinner is shown only if the inherited
            // showDefaultSpinner flag allows it.
            if (loadingTimeLeftMillis > 0) {
                updateWomenBinding();
                rootView.findViewById(R.id.tc_switch_loading_view).setVisibility(View.VISIBLE);
            } else if (showDefaultSpinner) {
                rootView.findViewById(R.id.loading_view).setVisibility(View.VISIBLE);
            }
            rootView.findViewById(R.id.error_view).setVisibility(View.INVISIBLE);

            // A fresh task is made on each refresh, since the delegate tells loads apart by task
            // identity.
            mLoadTask = new LoadLeadersTask();
            mLoadTask.execute(new LoadLeadersDelegate());
        }
    }

    @Override
    public void update(final Observable o, final Object arg) {
        updateWomenBinding();
        rootView.findViewById(R.id.tc_switch_loading_view).setVisibility(View.VISIBLE);
        // Turning the default spinner off and starting the timer lets the next refresh show the
        // section-switch loading view instead.
        showDefaultSpinner = false;
        startLoadingTimer();
    }

    @Override
    public LeaderPageType getLeaderPageType() {
        return LeaderPageType.OVERALL;
    }

    class LoadLeadersDelegate implements LoadLeadersTask.Delegate {
        @Override
        public void loadLeadersTaskSuccess(final LoadLeadersTask task) {
            // A result from a task that a later refresh has already replaced is dropped, so it
            // cannot overwrite newer data.
            if (mLoadTask != task) return;
            setupLeadersView(task.getLeaders());
            hideLoadingView(false);
            mLoadTask = null;
        }

        @Override
        public void loadLeadersTaskFailure(final LoadLeadersTask task) {
            if (mLoadTask != task) return;
            hideLoadingView(true);
            mLoadTask = null;
            // The error is reported only after the loading views are hidden and the task is
            // cleared.
            UserErrorReporter.reportError(getContext(), task.getException());
        }

        void setupLeadersView(final List<BaseEntry> leaders) {
            mAdapter.setEntries(leaders);
            mAdapter.notifyDataSetChanged();
            setRecyclerViewLayoutManager();
        }
    }


}

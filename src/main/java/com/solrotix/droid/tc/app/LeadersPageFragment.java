/*
 * Base for each leaders tab page: a RecyclerView of entries from getEntriesSortedByPoints, shown
 * through a LeadersRecyclerAdapter built for the subclass's page type. Every refresh builds a new
 * adapter and layout manager. When the adapter does not show leaders, the list is moved to the top
 * and vertical scrolling is turned off. Hiding the loading view can be delayed until a remaining
 * minimum display time has passed.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcLeadersPageFragmentBinding;
import com.solrotix.droid.tc.control.LeadersRecyclerAdapter;
import com.solrotix.droid.tc.data.BaseEntry;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.view.AdViewController;

import java.util.List;
import java.util.Observer;

public abstract class LeadersPageFragment extends AbstractTCFragment implements Observer {
    private TcLeadersPageFragmentBinding binding;

    protected RecyclerView mRecyclerView;
    protected LeadersRecyclerAdapter mAdapter;

    protected boolean showDefaultSpinner = true;

    public enum LeaderPageType {
        OVERALL, CELEBS, MY_BRACKETS
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TcLeadersPageFragmentBinding.inflate(inflater, container, false);

        rootView = (ViewGroup) binding.getRoot();

        // The reload button runs the same refresh as the first load.
        binding.errorView.reloadButton.setOnClickListener(view -> refresh());
        errorView = binding.errorView.getRoot();

        mRecyclerView = binding.leadersData;

        // The list is filled as soon as the view exists, so subclass data is read during
        // onCreateView.
        refresh();

        setAdViewVisibility();

        return rootView;
    }

    @Override
    public void setAdViewVisibility() {
        AdViewController.setAdViewVisibility(0, true);
    }

    public void updateWomenBinding() {
        // Returns early before onCreateView, when there is no binding yet.
        if (binding == null) {
            return;
        }

        binding.setIsWomens(ActiveAppSectionManager.getInstance().isWomenTournament());
    }

    protected abstract List<BaseEntry> getEntriesSortedByPoints();

    protected abstract LeaderPageType getLeaderPageType();

    public void refresh() {
        // Uses mRecyclerView, so it works only after onCreateView. The adapter is set before the
        // layout manager is chosen because the choice reads the new adapter.
        List<BaseEntry> listEntries = getEntriesSortedByPoints();
        mAdapter = new LeadersRecyclerAdapter(getContext(), listEntries, getLeaderPageType());

        mRecyclerView.setAdapter(mAdapter);

        setRecyclerViewLayoutManager();
    }

    protected void setRecyclerViewLayoutManager() {
        if (useDisabledScrollingLayoutManager()) {
            // Moving to the first row before switching managers keeps a list that cannot scroll
            // showing its top.
            mRecyclerView.scrollToPosition(0);
            mRecyclerView.setLayoutManager(new DisabledScrollingLinearLayoutManager(getContext()));
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    @Override
    protected void hideLoadingView(boolean displayErrorView) {
        if (loadingHandler != null) {
            loadingHandler.removeCallbacksAndMessages(null);
        }

        if (loadingTimeLeftMillis > 0) {
            loadingHandler = new Handler(Looper.getMainLooper());
            loadingHandler.postDelayed(() -> {
                rootView.findViewById(R.id.tc_switch_loading_view).setVisibility(View.INVISIBLE);
                loadingHandler = null;
                showErrorView(displayErrorView);
                showDefaultSpinner = true; // get prepared to show spinner again
            }, loadingTimeLeftMillis);
            loadingTimeLeftMillis = 0;
        } else {
            rootView.findViewById(R.id.tc_switch_loading_view).setVisibility(View.INVISIBLE);
            showErrorView(displayErrorView);
            showDefaultSpinner = true; // get prepared to show spinner again
        }

        rootView.findViewById(R.id.loading_view).setVisibility(View.INVISIBLE);
    }

    // Scrolling is disabled when the adapter does not show leaders
    private boolean useDisabledScrollingLayoutManager() {
        return mAdapter != null && !mAdapter.shouldShowLeaders();
    }

    /**
     * Reports no vertical scrolling, so the list stays fixed.
     */
    private class DisabledScrollingLinearLayoutManager extends LinearLayoutManager {
        public DisabledScrollingLinearLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}

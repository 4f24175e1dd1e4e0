/*
 * Wraps the group results screen layout, holding its root ConstraintLayout, four plain views and
 * four bindings for included sub-layouts. Inflation goes through bind, which checks the eight
 * children in a fixed order and stops at the first missing one. For the included layouts it finds
 * the include's root here and hands it to that layout's own bind, so the whole tree is checked in
 * one call. Those nested bind calls can throw for views deeper in the tree as well.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class TcGroupResultsActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final CardView cardContainerGroupResults;

    /**
     * Holds a binding for an included layout, not a view; its root and children are reached
     * through it.
     */
    @NonNull
    public final TcUnavailableGlassBinding errorView;

    @NonNull
    public final FrameLayout groupResultsChangedDialog;

    @NonNull
    public final RecyclerView groupResultsRecyclerView;

    @NonNull
    public final TcLoadingGlassBinding loadingView;

    @NonNull
    public final TcGroupResultsHeaderBinding tcGroupResultsHeader;

    @NonNull
    public final ToolbarDefaultBinding toolbarActionbar;

    private TcGroupResultsActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull CardView cardContainerGroupResults,
            @NonNull TcUnavailableGlassBinding errorView,
            @NonNull FrameLayout groupResultsChangedDialog,
            @NonNull RecyclerView groupResultsRecyclerView, @NonNull TcLoadingGlassBinding loadingView,
            @NonNull TcGroupResultsHeaderBinding tcGroupResultsHeader,
            @NonNull ToolbarDefaultBinding toolbarActionbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.cardContainerGroupResults = cardContainerGroupResults;
        this.errorView = errorView;
        this.groupResultsChangedDialog = groupResultsChangedDialog;
        this.groupResultsRecyclerView = groupResultsRecyclerView;
        this.loadingView = loadingView;
        this.tcGroupResultsHeader = tcGroupResultsHeader;
        this.toolbarActionbar = toolbarActionbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcGroupResultsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's layout_ attributes are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcGroupResultsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params but never attaches here; attaching happens
        // below only when asked. A true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.tc_group_results_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcGroupResultsActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break carries the id of the view that was not
        // found to the error below.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = rootView.findViewById(id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.card_container_group_results;
            CardView cardContainerGroupResults = rootView.findViewById(id);
            if (cardContainerGroupResults == null) {
                break missingId;
            }

            id = R.id.error_view;
            View errorView = rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }
            // The found view becomes the root of a TcUnavailableGlassBinding; if that bind fails,
            // its own exception escapes from this call.
            TcUnavailableGlassBinding binding_errorView = TcUnavailableGlassBinding.bind(errorView);

            id = R.id.group_results_changed_dialog;
            FrameLayout groupResultsChangedDialog = rootView.findViewById(id);
            if (groupResultsChangedDialog == null) {
                break missingId;
            }

            id = R.id.group_results_recycler_view;
            RecyclerView groupResultsRecyclerView = rootView.findViewById(id);
            if (groupResultsRecyclerView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

            id = R.id.tc_group_results_header;
            View tcGroupResultsHeader = rootView.findViewById(id);
            if (tcGroupResultsHeader == null) {
                break missingId;
            }
            // TcGroupResultsHeaderBinding.bind casts this view to FrameLayout and checks its
            // twelve children. A missing child there throws with that child's id, not
            // tc_group_results_header.
            TcGroupResultsHeaderBinding binding_tcGroupResultsHeader = TcGroupResultsHeaderBinding.bind(tcGroupResultsHeader);

            id = R.id.toolbar_actionbar;
            View toolbarActionbar = rootView.findViewById(id);
            if (toolbarActionbar == null) {
                break missingId;
            }
            ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new TcGroupResultsActivityBinding((ConstraintLayout) rootView, adViewContainer,
                    cardContainerGroupResults, binding_errorView, groupResultsChangedDialog,
                    groupResultsRecyclerView, binding_loadingView, binding_tcGroupResultsHeader,
                    binding_toolbarActionbar);
        }
        // getResourceName returns the id in package:type/entry form, so the message names the
        // exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

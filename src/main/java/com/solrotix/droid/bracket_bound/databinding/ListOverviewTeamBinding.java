/*
 * Wraps the list_overview_team layout, exposing only its LinearLayout root, with no child views
 * looked up. inflate inflates the layout and passes the root to bind, which null-checks and casts
 * it. bind also accepts a view inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

import java.util.Objects;

public final class ListOverviewTeamBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ListOverviewTeamBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListOverviewTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListOverviewTeamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_overview_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListOverviewTeamBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // A root of another type throws ClassCastException here.
        return new ListOverviewTeamBinding((LinearLayout) rootView);
    }
}

/*
 * Binds the tc_groups_item layout, whose ConstraintLayout root holds a single required text view
 * for the group name. The inflate overloads inflate the layout and pass the result to bind, which
 * checks for that child and either builds the binding or throws.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcGroupsItemBinding implements ViewBinding {
    /**
     * Same object as rootView, since bind passes the root for both arguments.
     */
    public final ConstraintLayout groupHeader;
    public final EspnFontableTextView groupName;
    private final ConstraintLayout rootView;

    private TcGroupsItemBinding(ConstraintLayout rootView, ConstraintLayout groupHeader, EspnFontableTextView groupName) {
        this.rootView = rootView;
        this.groupHeader = groupHeader;
        this.groupName = groupName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TcGroupsItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TcGroupsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.tc_groups_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TcGroupsItemBinding bind(View view) {
        // Throws ClassCastException before any lookup if the given view is not a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        EspnFontableTextView groupName = (EspnFontableTextView) view.findViewById(R.id.group_name);
        if (groupName != null) {
            return new TcGroupsItemBinding(constraintLayout, constraintLayout, groupName);
        }
        // With only one required child there is no id to track, so the message always names
        // group_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.group_name)));
    }
}

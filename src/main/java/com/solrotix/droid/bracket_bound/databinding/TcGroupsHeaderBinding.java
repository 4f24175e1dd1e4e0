/*
 * Connects the tc_groups_header layout to typed references for its ConstraintLayout root and four
 * required child views. Both inflate overloads inflate the layout and end in bind, and a caller
 * can also pass an already inflated view straight to bind. bind looks up each child by id in a
 * fixed order and either returns a binding holding all of them or throws an exception naming the
 * first id that was not found.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.IconView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcGroupsHeaderBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout as rootView, because bind passes the root view for both
     * constructor arguments.
     */
    public final ConstraintLayout groupHeader;
    public final EspnFontableTextView groupsAmount;
    public final EspnFontableTextView groupsText;
    private final ConstraintLayout rootView;
    public final EspnFontableTextView showAllText;
    public final IconView toggleIcon;

    private TcGroupsHeaderBinding(ConstraintLayout rootView, ConstraintLayout groupHeader, EspnFontableTextView groupsAmount, EspnFontableTextView groupsText, EspnFontableTextView showAllText, IconView toggleIcon) {
        this.rootView = rootView;
        this.groupHeader = groupHeader;
        this.groupsAmount = groupsAmount;
        this.groupsText = groupsText;
        this.showAllText = showAllText;
        this.toggleIcon = toggleIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TcGroupsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TcGroupsHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout's own root, and
        // attaching is then done by hand below. A true attachToParent with a null viewGroup fails
        // at addView.
        View inflate = layoutInflater.inflate(R.layout.tc_groups_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TcGroupsHeaderBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the id about to be looked up, so the exception names the first missing
        // view. For example, if groups_amount is found but groups_text is not, the message ends
        // with the resource name of groups_text.
        int i = R.id.groups_amount;
        EspnFontableTextView groupsAmount = (EspnFontableTextView) view.findViewById(R.id.groups_amount);
        if (groupsAmount != null) {
            i = R.id.groups_text;
            EspnFontableTextView groupsText = (EspnFontableTextView) view.findViewById(R.id.groups_text);
            if (groupsText != null) {
                i = R.id.show_all_text;
                EspnFontableTextView showAllText = (EspnFontableTextView) view.findViewById(R.id.show_all_text);
                if (showAllText != null) {
                    i = R.id.toggle_icon;
                    IconView toggleIcon = (IconView) view.findViewById(R.id.toggle_icon);
                    if (toggleIcon != null) {
                        return new TcGroupsHeaderBinding(constraintLayout, constraintLayout, groupsAmount, groupsText, showAllText, toggleIcon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

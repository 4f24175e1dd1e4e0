/*
 * Wraps the item_simple layout: a ConstraintLayout root with an EspnFontableTextView and an
 * IconView, both found by ID. Both inflate overloads inflate the layout detached and hand the root
 * to bind. bind checks the two children in order and builds the instance only when both exist.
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

public final class ItemSimpleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final EspnFontableTextView itemName;
    public final IconView toggleIcon;

    private ItemSimpleBinding(ConstraintLayout rootView, EspnFontableTextView itemName, IconView toggleIcon) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.toggleIcon = toggleIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSimpleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout parameters but attaches nothing, so it returns the
        // layout root; addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSimpleBinding bind(View rootView) {
        // id is reassigned before each lookup so the exception reports the one that failed.
        int id = R.id.item_name;
        EspnFontableTextView itemName = (EspnFontableTextView) rootView.findViewById(id);
        if (itemName != null) {
            id = R.id.toggle_icon;
            IconView toggleIcon = (IconView) rootView.findViewById(id);
            if (toggleIcon != null) {
                return new ItemSimpleBinding((ConstraintLayout) rootView, itemName, toggleIcon);
            }
        }
        // Example: if item_name is present but toggle_icon is absent, id is left at
        // R.id.toggle_icon, so the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

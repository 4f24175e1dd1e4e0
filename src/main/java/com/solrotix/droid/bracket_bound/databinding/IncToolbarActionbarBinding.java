/*
 * Wraps the inc_toolbar_actionbar layout, whose root is itself a Toolbar. bind casts the root once
 * and passes that same object as both rootView and tbActionbar, so both fields always reference
 * one view. The inflate overloads inflate the layout and delegate to bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

import java.util.Objects;

public final class IncToolbarActionbarBinding implements ViewBinding {
    private final Toolbar rootView;
    public final Toolbar tbActionbar;

    private IncToolbarActionbarBinding(Toolbar rootView, Toolbar tbActionbar) {
        this.rootView = rootView;
        this.tbActionbar = tbActionbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static IncToolbarActionbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncToolbarActionbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the Toolbar root rather than parent, so the
        // cast in bind holds; attaching is done afterward only when attachToParent is true.
        View root = inflater.inflate(R.layout.inc_toolbar_actionbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncToolbarActionbarBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        Toolbar toolbar = (Toolbar) rootView;
        return new IncToolbarActionbarBinding(toolbar, toolbar);
    }
}

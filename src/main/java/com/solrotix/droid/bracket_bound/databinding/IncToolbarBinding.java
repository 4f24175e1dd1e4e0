/*
 * Wraps the inc_toolbar layout, whose root is a Toolbar. bind casts the root and stores the same
 * object in both rootView and toolbar, so getRoot() and the toolbar field give one view. inflate
 * inflates the layout and then calls bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

import java.util.Objects;

public final class IncToolbarBinding implements ViewBinding {
    private final Toolbar rootView;
    public final Toolbar toolbar;

    private IncToolbarBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static IncToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncToolbarBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No findViewById is done because the toolbar field is the root itself, so a root of any
        // other type throws ClassCastException here.
        Toolbar toolbar = (Toolbar) rootView;
        return new IncToolbarBinding(toolbar, toolbar);
    }
}

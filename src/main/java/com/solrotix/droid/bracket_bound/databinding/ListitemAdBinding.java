/*
 * Wraps the listitem_ad layout, exposing only its FrameLayout root. The inflate overloads inflate
 * it and call bind. bind rejects null with a NullPointerException carrying the message rootView
 * and otherwise casts the root to FrameLayout.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

import java.util.Objects;

public final class ListitemAdBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ListitemAdBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ListitemAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListitemAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the FrameLayout root itself, not parent,
        // and that root is what bind casts.
        View root = inflater.inflate(R.layout.listitem_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListitemAdBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ListitemAdBinding((FrameLayout) rootView);
    }
}

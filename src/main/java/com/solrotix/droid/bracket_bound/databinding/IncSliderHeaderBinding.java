/*
 * Wraps the inc_slider_header layout, whose only exposed view is its LinearLayout root; no child
 * is looked up by ID. The inflate overloads inflate the layout and pass the root to bind, which
 * only checks it for null and casts it.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

import java.util.Objects;

public final class IncSliderHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    private IncSliderHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static IncSliderHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncSliderHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_slider_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncSliderHeaderBinding bind(View rootView) {
        // A null argument fails here with the message rootView, while a root that is not a
        // LinearLayout instead throws ClassCastException at the cast below.
        Objects.requireNonNull(rootView, "rootView");
        return new IncSliderHeaderBinding((LinearLayout) rootView);
    }
}

/*
 * Binds tc_home_empty_header, a layout whose only bound view is its LinearLayout root, so the
 * binding carries no child references. inflate follows the same pattern as the other bindings, but
 * bind performs no id lookups.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

import java.util.Objects;

public final class TcHomeEmptyHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    private TcHomeEmptyHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TcHomeEmptyHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TcHomeEmptyHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.tc_home_empty_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TcHomeEmptyHeaderBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A non-null view that
        // is not a LinearLayout throws ClassCastException on the next line.
        Objects.requireNonNull(view, "rootView");
        return new TcHomeEmptyHeaderBinding((LinearLayout) view);
    }
}

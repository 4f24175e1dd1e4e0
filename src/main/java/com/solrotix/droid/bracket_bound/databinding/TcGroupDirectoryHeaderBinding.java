/*
 * Wraps the group directory header layout so callers reach its root LinearLayout and its single
 * name text view without repeated lookups. Both inflate paths inflate the layout and pass it to
 * bind, which looks up the child once and throws at once if it is absent.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcGroupDirectoryHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EspnFontableTextView groupDirectoryHeaderName;

    private TcGroupDirectoryHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull EspnFontableTextView groupDirectoryHeaderName) {
        this.rootView = rootView;
        this.groupDirectoryHeaderName = groupDirectoryHeaderName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcGroupDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcGroupDirectoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the root gets layout params built from
        // it, and attaching is done by hand below. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.tc_group_directory_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcGroupDirectoryHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id searched, so breaking out of this block lets the message below name
        // the view that was missing.
        missingId: {
            id = R.id.group_directory_header_name;
            EspnFontableTextView groupDirectoryHeaderName = rootView.findViewById(id);
            if (groupDirectoryHeaderName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new TcGroupDirectoryHeaderBinding((LinearLayout) rootView, groupDirectoryHeaderName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the top part of the group standings header, holding its root LinearLayout, a button and a
 * text view. Both inflate paths end in bind, which looks up the two ids in order and throws naming
 * the first one missing.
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
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcGroupStandingsHeaderTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EspnFontableButton createBracketButton;

    @NonNull
    public final EspnFontableTextView lockedText;

    private TcGroupStandingsHeaderTopBinding(@NonNull LinearLayout rootView,
            @NonNull EspnFontableButton createBracketButton,
            @NonNull EspnFontableTextView lockedText) {
        this.rootView = rootView;
        this.createBracketButton = createBracketButton;
        this.lockedText = lockedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TcGroupStandingsHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TcGroupStandingsHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params but is not attached to here. A true attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.tc_group_standings_header_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TcGroupStandingsHeaderTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both views were missing, the error would name create_bracket_button, since the
            // check stops at the first null.
            id = R.id.create_bracket_button;
            EspnFontableButton createBracketButton = rootView.findViewById(id);
            if (createBracketButton == null) {
                break missingId;
            }

            id = R.id.locked_text;
            EspnFontableTextView lockedText = rootView.findViewById(id);
            if (lockedText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new TcGroupStandingsHeaderTopBinding((LinearLayout) rootView,
                    createBracketButton, lockedText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

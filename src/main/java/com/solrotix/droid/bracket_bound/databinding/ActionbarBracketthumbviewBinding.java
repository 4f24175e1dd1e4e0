/*
 * Wraps the inflated actionbar_bracketthumbview layout and holds typed references to its bracket
 * thumbnail view and its name label, so callers avoid repeated lookups. A caller either inflates,
 * which inflates the layout and then hands the root to bind, or calls bind on a view it already
 * has. bind looks up each child once and stops with the resource name of the first child that is
 * missing.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.bracket.BracketThumbView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class ActionbarBracketthumbviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final BracketThumbView bracketThumbView;

    public final EspnFontableTextView nameLabel;

    private ActionbarBracketthumbviewBinding(LinearLayout rootView, BracketThumbView bracketThumbView,
            EspnFontableTextView nameLabel) {
        this.rootView = rootView;
        this.bracketThumbView = bracketThumbView;
        this.nameLabel = nameLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActionbarBracketthumbviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off so the parent only supplies layout params, then adds the root
     * itself when attachToParent is true; passing true with a null parent fails at addView.
     */
    public static ActionbarBracketthumbviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.actionbar_bracketthumbview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionbarBracketthumbviewBinding bind(View rootView) {
        // Each lookup assigns id before searching, so when a lookup returns null and breaks out of
        // the labeled block, id still holds that view's id for the exception message.
        int id;
        missingId: {
            id = R.id.bracket_thumb_view;
            BracketThumbView bracketThumbView = rootView.findViewById(id);
            if (bracketThumbView == null) {
                break missingId;
            }

            id = R.id.name_label;
            EspnFontableTextView nameLabel = rootView.findViewById(id);
            if (nameLabel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root view is not a LinearLayout.
            return new ActionbarBracketthumbviewBinding((LinearLayout) rootView, bracketThumbView, nameLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

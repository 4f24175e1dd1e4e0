package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardIds;

/**
 * Binding for a LinearLayout holding a divider and two text views; all three are required.
 */
public final class DateHeaderBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final View divider;

    public final TextView startText;

    public final TextView endText;

    public DateHeaderBinding(LinearLayout rootView, View divider, TextView startText, TextView endText) {
        this.rootView = rootView;
        this.divider = divider;
        this.startText = startText;
        this.endText = endText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups stop at the first missing child; id still holds that child's ID, which the exception
     * reports.
     */
    public static DateHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = CardIds.dividerId;
            // The divider is bound as a plain View, so any view type with this ID matches.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = CardIds.startTextId;
            TextView startText = ViewBindings.findChildViewById(rootView, id);
            if (startText == null) {
                break missingId;
            }

            id = CardIds.endTextId;
            TextView endText = ViewBindings.findChildViewById(rootView, id);
            if (endText == null) {
                break missingId;
            }

            return new DateHeaderBinding((LinearLayout) rootView, divider, startText, endText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

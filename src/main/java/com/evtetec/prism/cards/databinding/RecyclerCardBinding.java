/*
 * Binds a MaterialCardView that holds two buttons, a RecyclerView and a text view, so callers can
 * use them without their own lookups. The static bind looks the four children up by ID in a fixed
 * order and returns the binding only when all are found. The first one missing ends the search
 * with a NullPointerException that names its resource ID.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerCardBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public final MaterialButton firstButton;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public final MaterialButton secondButton;

    public RecyclerCardBinding(
            MaterialCardView rootView, MaterialButton firstButton, RecyclerView recyclerView,
            TextView textView, MaterialButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.secondButton = secondButton;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static RecyclerCardBinding bind(View rootView) {
        int id;
        // Because id is updated before each search, breaking out of this labelled block carries
        // the failing ID to the message built below.
        missingId: {
            id = CardIds.firstButtonId;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = CardIds.recyclerViewId;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The textView field is filled from the view with subtitleId, so that ID must resolve
            // to a TextView or a subclass.
            id = CardIds.subtitleId;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = CardIds.secondButtonId;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The root is cast to MaterialCardView here, after all lookups. Passing a view of
            // another type throws ClassCastException at this point.
            return new RecyclerCardBinding((MaterialCardView) rootView, firstButton, recyclerView, textView,
                    secondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Binds a ConstraintLayout with two text views, an image and a divider, each required. The static
 * bind searches for them by ID in that order, returning a populated binding when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardIds;

public final class TextImageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView quote;

    public final TextView quoteAttribution;

    public final ImageView image;

    public final View divider;

    public TextImageBinding(
            ConstraintLayout rootView, TextView quote, TextView quoteAttribution, ImageView image,
            View divider) {
        this.rootView = rootView;
        this.quote = quote;
        this.quoteAttribution = quoteAttribution;
        this.image = image;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextImageBinding bind(View rootView) {
        int id;
        // id always holds the ID being searched. A break therefore leaves the unresolved one for
        // the error message, and later views are not looked up.
        missingId: {
            id = CardIds.firstTextId;
            TextView quote = ViewBindings.findChildViewById(rootView, id);
            if (quote == null) {
                break missingId;
            }

            id = CardIds.secondTextId;
            TextView quoteAttribution = ViewBindings.findChildViewById(rootView, id);
            if (quoteAttribution == null) {
                break missingId;
            }

            id = CardIds.thumbnailId;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The divider is typed as View, so a child of any class carrying separatorId is
            // accepted.
            id = CardIds.separatorId;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
            return new TextImageBinding((ConstraintLayout) rootView, quote, quoteAttribution, image, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

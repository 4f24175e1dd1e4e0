/*
 * Binds a ConstraintLayout card with four required children: an expandable text view, a title, an
 * image and a subtitle. They are exposed as final fields that callers read directly. The static
 * bind resolves the children by ID in that order and constructs the binding once all four are
 * present. If any is absent it throws a NullPointerException whose message carries that view's
 * resource name.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardIds;
import com.evtetec.widget.expandabletext.ExpandableTextView;
import com.google.android.material.textview.MaterialTextView;

public final class ExpandableTextImageBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ExpandableTextView expandableText;

    public final MaterialTextView title;

    public final ImageView image;

    public final MaterialTextView subtitle;

    public ExpandableTextImageBinding(
            ConstraintLayout rootView, ExpandableTextView expandableText, MaterialTextView title,
            ImageView image, MaterialTextView subtitle) {
        this.rootView = rootView;
        this.expandableText = expandableText;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExpandableTextImageBinding bind(View rootView) {
        int id;
        // A break from this block jumps straight to the error path with id still set to the lookup
        // that failed. If only the subtitle is missing, for example, the first three lookups
        // succeed and the message names subtitleId.
        missingId: {
            id = CardIds.expandableTextId;
            ExpandableTextView expandableText = ViewBindings.findChildViewById(rootView, id);
            if (expandableText == null) {
                break missingId;
            }

            id = CardIds.titleId;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = CardIds.imageId;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = CardIds.subtitleId;
            MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The root cast runs last, so a missing child is reported before a wrong root type
            // would be.
            return new ExpandableTextImageBinding((ConstraintLayout) rootView, expandableText, title, image, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

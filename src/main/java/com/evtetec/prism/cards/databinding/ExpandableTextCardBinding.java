/*
 * Wraps a ConstraintLayout card holding an expandable text view, a title and an image, exposed as
 * typed fields. The static bind finds them by ID in that order. It either returns a complete
 * binding or throws a NullPointerException naming the resource of the first ID that was not found.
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

public final class ExpandableTextCardBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ExpandableTextView expandableText;

    public final MaterialTextView title;

    public final ImageView image;

    public ExpandableTextCardBinding(
            ConstraintLayout rootView, ExpandableTextView expandableText, MaterialTextView title,
            ImageView icon) {
        this.rootView = rootView;
        this.expandableText = expandableText;
        this.title = title;
        this.image = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExpandableTextCardBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the ID that came back
        // null and the remaining lookups are skipped.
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

            id = CardIds.iconId;
            // The view found under iconId is stored in the field named image, because the
            // constructor assigns its icon parameter to that field.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root must really be a ConstraintLayout; any other type makes this cast throw
            // ClassCastException even when all children exist.
            return new ExpandableTextCardBinding((ConstraintLayout) rootView, expandableText, title, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

/*
 * Gives typed access to a LinearLayout's three required children: a separator held as a plain View
 * and two text views. The static bind looks each child up by ID in a fixed order and builds the
 * binding only if all three are found. Otherwise it throws a NullPointerException naming the
 * resource of the first ID that was missing.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardIds;

/**
 * Binding for a LinearLayout holding a noteSeparator and two text views; all three are required.
 */
public final class DateHeaderBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final View noteSeparator;

    public final TextView noteTitle;

    public final TextView noteText;

    public DateHeaderBinding(LinearLayout rootView, View noteSeparator, TextView noteTitle, TextView noteText) {
        this.rootView = rootView;
        this.noteSeparator = noteSeparator;
        this.noteTitle = noteTitle;
        this.noteText = noteText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DateHeaderBinding bind(View rootView) {
        int id;
        // Each step sets id before searching, so breaking out of this labelled block leaves id
        // holding the missing view's ID. For example, if the separator is found but the title is
        // not, the message names the title's ID and the third lookup never runs.
        missingId: {
            id = CardIds.dividerId;
            // The noteSeparator is bound as a plain View, so any view type with this ID matches.
            View noteSeparator = ViewBindings.findChildViewById(rootView, id);
            if (noteSeparator == null) {
                break missingId;
            }

            id = CardIds.startTextId;
            TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
            if (noteTitle == null) {
                break missingId;
            }

            id = CardIds.endTextId;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new DateHeaderBinding((LinearLayout) rootView, noteSeparator, noteTitle, noteText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

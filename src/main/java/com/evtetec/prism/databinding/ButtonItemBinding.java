/*
 * Binds a root view of any type to four required children: a text view, an image view, a button
 * and a label. The static bind looks them up by ID in a fixed order and throws a
 * NullPointerException naming the first ID not found. inflate inflates a layout into a non-null
 * parent and then binds that parent, so the parent becomes the binding's root.
 */
package com.evtetec.prism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.PrismExtraIds;
import com.evtetec.prism.PrismIds;
import com.google.android.material.button.MaterialButton;

public final class ButtonItemBinding implements ViewBinding {

    public final View rootView;

    public final TextView textView;

    public final AppCompatImageView imageView;

    public final MaterialButton button;

    public final TextView label;

    public ButtonItemBinding(
            View rootView,
            TextView textView,
            AppCompatImageView imageView,
            MaterialButton button,
            TextView label
    ) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.button = button;
        this.label = label;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ButtonItemBinding bind(View rootView) {
        int id;
        // id is set before each search, so a break leaves the missing ID for the message. The IDs
        // map to fields as titleId to textView, subtitleId to imageView, iconId to button and
        // actionId to label.
        missingId: {
            id = PrismIds.titleId;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = PrismIds.subtitleId;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = PrismIds.iconId;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = PrismIds.actionId;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // rootView is passed uncast, so unlike a typed root this binding accepts any View as
            // its root.
            return new ButtonItemBinding(rootView, textView, imageView, button, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent is rejected before inflation with a NullPointerException whose message is
     * "parent". Since binding then runs against the parent, the required IDs are found among all
     * of the parent's children, not only the newly inflated ones.
     */
    public static ButtonItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is merged into the parent, which then serves as the root view.
        inflater.inflate(PrismExtraIds.extraId, parent);
        return bind(parent);
    }

}

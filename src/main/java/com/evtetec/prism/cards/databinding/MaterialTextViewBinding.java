package com.evtetec.prism.cards.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a layout made of a single MaterialTextView, so rootView and heading always refer
 * to the same object.
 */
public final class MaterialTextViewBinding implements ViewBinding {

    public final MaterialTextView rootView;

    public final MaterialTextView heading;

    public MaterialTextViewBinding(MaterialTextView rootView, MaterialTextView heading) {
        this.rootView = rootView;
        this.heading = heading;
    }

    @Override
    public MaterialTextView getRoot() {
        return rootView;
    }

    /**
     * A view that is not a MaterialTextView fails with ClassCastException.
     */
    public static MaterialTextViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is also the bound text view.
        MaterialTextView heading = (MaterialTextView) rootView;

        return new MaterialTextViewBinding(heading, heading);
    }

}

/*
 * Wraps an inflated import_recycler_item layout, holding its LinearLayout root and two
 * EspnFontableTextView children looked up by ID. Either inflate overload inflates the layout and
 * hands the root to bind. bind does the lookups and builds the instance through the private
 * constructor, and it can also be called directly on a view inflated elsewhere. A missing child
 * makes bind throw NullPointerException naming the absent ID instead of returning a partly filled
 * object.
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
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class ImportRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EspnFontableTextView importDesc;
    @NonNull
    public final EspnFontableTextView importTitle;

    private ImportRecyclerItemBinding(@NonNull LinearLayout rootView, @NonNull EspnFontableTextView importDesc, @NonNull EspnFontableTextView importTitle) {
        this.rootView = rootView;
        this.importDesc = importDesc;
        this.importTitle = importTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImportRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImportRecyclerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout parameters while the call still
        // returns the layout's own root rather than parent, which bind needs for its LinearLayout
        // cast.
        View root = inflater.inflate(R.layout.import_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImportRecyclerItemBinding bind(@NonNull View rootView) {
        int id = R.id.import_desc;
        EspnFontableTextView importDesc = (EspnFontableTextView) rootView.findViewById(R.id.import_desc);
        if (importDesc != null) {
            id = R.id.import_title;
            EspnFontableTextView importTitle = (EspnFontableTextView) rootView.findViewById(R.id.import_title);
            if (importTitle != null) {
                return new ImportRecyclerItemBinding((LinearLayout) rootView, importDesc, importTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

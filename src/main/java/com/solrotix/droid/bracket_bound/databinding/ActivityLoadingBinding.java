/*
 * Binds the activity_loading layout, which is inflated straight into a caller-supplied parent.
 * That parent, not a newly created view, becomes the binding's root and holds the single
 * ContentLoadingProgressBar.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

import java.util.Objects;

public final class ActivityLoadingBinding implements ViewBinding {
    private final View rootView;

    public final ContentLoadingProgressBar progressBar;

    private ActivityLoadingBinding(View rootView, ContentLoadingProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated into parent and parent is then used as the root, so a null parent
        // is rejected here with a message naming parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.activity_loading, parent);
        // bind receives the parent rather than the inflated content, so getRoot returns the
        // parent.
        return bind(parent);
    }

    public static ActivityLoadingBinding bind(View rootView) {
        // Only one view is required, so the null check is done inline without a labeled block.
        int id = R.id.progressBar;
        ContentLoadingProgressBar progressBar = rootView.findViewById(id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ActivityLoadingBinding(rootView, progressBar);
    }
}

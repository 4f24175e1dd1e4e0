/*
 * Binds the activity_bracket_import layout: a RecyclerView for the import list, an included
 * loading overlay wrapped in a TcLoadingGlassBinding, and a toolbar. inflate hands off to bind,
 * which checks the three children in order. On the first child it cannot find, bind throws a
 * NullPointerException that carries that child's resource name.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class ActivityBracketImportBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView importRecyclerView;

    /**
     * Nested binding for the included overlay, built from the view found under loading_view.
     */
    public final TcLoadingGlassBinding loadingView;

    public final Toolbar toolbar;

    private ActivityBracketImportBinding(LinearLayout rootView, RecyclerView importRecyclerView,
            TcLoadingGlassBinding loadingView, Toolbar toolbar) {
        this.rootView = rootView;
        this.importRecyclerView = importRecyclerView;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBracketImportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done with addView after inflation instead of through the inflater; a true flag
     * needs a non-null parent.
     */
    public static ActivityBracketImportBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bracket_import, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBracketImportBinding bind(View rootView) {
        int id;
        // On a null lookup, the break jumps past the constructor to the exception, and id names
        // the failed view.
        missingId: {
            id = R.id.import_recycler_view;
            RecyclerView importRecyclerView = rootView.findViewById(id);
            if (importRecyclerView == null) {
                break missingId;
            }

            id = R.id.loading_view;
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

            // The toolbar id is taken from com.evtetec.ads.R, not from this module's R.
            id = com.evtetec.ads.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityBracketImportBinding((LinearLayout) rootView, importRecyclerView, binding_loadingView,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

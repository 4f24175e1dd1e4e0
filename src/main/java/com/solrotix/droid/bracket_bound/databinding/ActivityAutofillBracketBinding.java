/*
 * Holds typed references for the activity_autofill_bracket layout: an app bar, two option
 * containers, a toolbar and an included loading overlay wrapped in a TcLoadingGlassBinding.
 * inflate hands off to bind, which looks up five views in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Because of that order, when several
 * views are missing, only the earliest one in the sequence is reported.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityAutofillBracketBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppBarLayout appBarLayout;

    public final LinearLayout containerRandomBpiOption;

    public final LinearLayout containerRandomOption;

    /**
     * The overlay is held as a nested binding, so its inner views are reached through loadingView
     * rather than through this class.
     */
    public final TcLoadingGlassBinding loadingView;

    public final Toolbar toolbar;

    private ActivityAutofillBracketBinding(LinearLayout rootView, AppBarLayout appBarLayout,
            LinearLayout containerRandomBpiOption, LinearLayout containerRandomOption,
            TcLoadingGlassBinding loadingView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.containerRandomBpiOption = containerRandomBpiOption;
        this.containerRandomOption = containerRandomOption;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAutofillBracketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against the parent without being attached. It is added to the parent
     * only when attachToParent is true, which then requires a non-null parent.
     */
    public static ActivityAutofillBracketBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_autofill_bracket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAutofillBracketBinding bind(View rootView) {
        // Set before each lookup so that the code after the labeled block can report which id
        // failed.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.containerRandomBpiOption;
            LinearLayout containerRandomBpiOption = rootView.findViewById(id);
            if (containerRandomBpiOption == null) {
                break missingId;
            }

            id = R.id.containerRandomOption;
            LinearLayout containerRandomOption = rootView.findViewById(id);
            if (containerRandomOption == null) {
                break missingId;
            }

            id = R.id.loadingView;
            // Located as a plain View and checked for presence before it is wrapped by
            // TcLoadingGlassBinding.bind.
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            TcLoadingGlassBinding binding_loadingView = TcLoadingGlassBinding.bind(loadingView);

            // The toolbar id is read from com.evtetec.ads.R instead of this module's R, so the
            // toolbar in this layout must carry that resource id.
            id = com.evtetec.ads.R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityAutofillBracketBinding((LinearLayout) rootView, appBarLayout, containerRandomBpiOption,
                    containerRandomOption, binding_loadingView, toolbar);
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

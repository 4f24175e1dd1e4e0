/*
 * Binds the activity_article_viewer layout, which has a content container, a progress spinner and
 * an included toolbar. The toolbar is exposed as its own ToolbarDefaultBinding rather than as a
 * raw view. bind checks the three required children in a fixed order, and inflate is inflation
 * followed by bind.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;

public final class ActivityArticleViewerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout itemMasterContainer;

    public final ProgressBar itemMasterSpinner;

    /**
     * Nested binding for the included toolbar, so the toolbar's children are reached through this
     * field.
     */
    public final ToolbarDefaultBinding toolbarActionbar;

    private ActivityArticleViewerBinding(LinearLayout rootView, FrameLayout itemMasterContainer,
            ProgressBar itemMasterSpinner, ToolbarDefaultBinding toolbarActionbar) {
        this.rootView = rootView;
        this.itemMasterContainer = itemMasterContainer;
        this.itemMasterSpinner = itemMasterSpinner;
        this.toolbarActionbar = toolbarActionbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and stays detached.
     */
    public static ActivityArticleViewerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityArticleViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityArticleViewerBinding bind(View rootView) {
        // id always names the view currently being searched for. For example, if the spinner is
        // absent, the container lookup passes, id becomes item_master_spinner, the break skips the
        // constructor, and the exception names that resource.
        int id;
        missingId: {
            id = R.id.item_master_container;
            FrameLayout itemMasterContainer = rootView.findViewById(id);
            if (itemMasterContainer == null) {
                break missingId;
            }

            id = R.id.item_master_spinner;
            ProgressBar itemMasterSpinner = rootView.findViewById(id);
            if (itemMasterSpinner == null) {
                break missingId;
            }

            id = R.id.toolbar_actionbar;
            // Found as a plain View because only its presence is checked here;
            // ToolbarDefaultBinding.bind resolves the toolbar's own children from it.
            View toolbarActionbar = rootView.findViewById(id);
            if (toolbarActionbar == null) {
                break missingId;
            }
            ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

            return new ActivityArticleViewerBinding((LinearLayout) rootView, itemMasterContainer, itemMasterSpinner,
                    binding_toolbarActionbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * View binding for the error layout: inflate builds the view tree, and bind looks up its required
 * children and returns a holder with typed references. The root view must itself be a
 * ConstraintLayout, and it fills both rootLayout and containerLayout.
 */
package com.evtetec.brand.errorview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.brand.errorview.ErrorViewIds;
import com.evtetec.brand.errorview.ErrorViewLayoutIds;

public final class ErrorViewBinding implements ViewBinding {
    public final ConstraintLayout containerLayout;
    public final TextView footerView;
    public final ImageView iconView;
    public final TextView messageView;
    public final Button retryButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public ErrorViewBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout, TextView titleView,
            TextView messageView, ImageView iconView, Button retryButton, TextView footerView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.iconView = iconView;
        this.retryButton = retryButton;
        this.footerView = footerView;
    }

    public static ErrorViewBinding bind(View view) {
        // Throws ClassCastException if the root passed in is not a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        // Children are looked up in a fixed order: title, message, icon, retry button, footer. id
        // is reassigned before each lookup so that on failure it names the first missing view.
        int id = ErrorViewIds.titleViewId;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleView != null) {
            id = ErrorViewIds.messageViewId;
            TextView messageView = (TextView) ViewBindings.findChildViewById(view, id);
            if (messageView != null) {
                id = ErrorViewIds.iconViewId;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (iconView != null) {
                    id = ErrorViewIds.retryButtonId;
                    Button retryButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (retryButton != null) {
                        id = ErrorViewIds.footerViewId;
                        TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (footerView != null) {
                            // The root is passed for both the root and container slots, so
                            // containerLayout and rootLayout refer to the same view.
                            return new ErrorViewBinding(layout, layout, titleView, messageView, iconView,
                                    retryButton, footerView);
                        }
                    }
                }
            }
        }
        // The id now holds the first view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException naming its resource, never as a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ErrorViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated view itself, which bind needs
        // as the ConstraintLayout root; adding it to parent afterwards requires a non-null parent.
        View view = inflater.inflate(ErrorViewLayoutIds.errorViewLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}

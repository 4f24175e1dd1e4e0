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

/**
 * Typed view references for the error fragment's layout; root and container are the same view.
 */
public final class FragmentErrorBinding implements ViewBinding {
    public final ConstraintLayout containerLayout;
    public final TextView footerView;
    public final ImageView iconView;
    public final TextView messageView;
    public final Button errorDialogRetryButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public FragmentErrorBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout, TextView titleView,
            TextView messageView, ImageView iconView, Button errorDialogRetryButton, TextView footerView) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.iconView = iconView;
        this.errorDialogRetryButton = errorDialogRetryButton;
        this.footerView = footerView;
    }

    public static FragmentErrorBinding bind(View view) {
        ConstraintLayout layout = (ConstraintLayout) view;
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
                    Button errorDialogRetryButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (errorDialogRetryButton != null) {
                        id = ErrorViewIds.footerViewId;
                        TextView footerView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (footerView != null) {
                            return new FragmentErrorBinding(layout, layout, titleView, messageView, iconView,
                                    errorDialogRetryButton, footerView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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

/*
 * Binds the support code screen: a ConstraintLayout root holding a close image, a progress bar, a
 * toolbar holder, ten text views and a divider line. Two inflate overloads lead to bind; the
 * one-argument form passes no parent and never attaches. bind looks up the twelve children in a
 * fixed order and stops at the first missing one with a NullPointerException naming it. The
 * container field is not a separate lookup: it is the root itself, cast once to ConstraintLayout.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.paywall.LayoutIds;
import com.evtetec.paywall.PaywallIds;

public final class SupportCodeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * The same object as rootView, so a change made through container also affects what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A LinearLayout, so the view with toolbar_holder must be one, or the cast throws
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout toolbarHolder;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvCustomerSupportCode;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvEmailContent;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneContent;

    @NonNull
    public final TextView tvWebContent;

    @NonNull
    public final TextView tvWebSupport;

    @NonNull
    public final View viewLine;

    private SupportCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
            @NonNull ConstraintLayout container, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout toolbarHolder, @NonNull TextView tvCode,
            @NonNull TextView tvContact, @NonNull TextView tvCustomerSupportCode,
            @NonNull TextView tvEmail, @NonNull TextView tvEmailContent, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneContent, @NonNull TextView tvWebContent,
            @NonNull TextView tvWebSupport, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.container = container;
        this.progressBar = progressBar;
        this.toolbarHolder = toolbarHolder;
        this.tvCode = tvCode;
        this.tvContact = tvContact;
        this.tvCustomerSupportCode = tvCustomerSupportCode;
        this.tvEmail = tvEmail;
        this.tvEmailContent = tvEmailContent;
        this.tvPhone = tvPhone;
        this.tvPhoneContent = tvPhoneContent;
        this.tvWebContent = tvWebContent;
        this.tvWebSupport = tvWebSupport;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportCodeBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so the throw can still read the id of the failed
        // lookup after a break.
        int id;
        missingId:
        {
            // This is the only lookup that runs before the root is cast for container; if
            // btn_close is missing, the missing-view exception comes first.
            id = PaywallIds.btn_close;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            // The root layout doubles as the container
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The root has already been cast for container, so a root that is not a
            // ConstraintLayout throws ClassCastException once btn_close is found, before any later
            // id is checked.
            id = PaywallIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = PaywallIds.toolbar_holder;
            LinearLayout toolbarHolder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarHolder == null) {
                break missingId;
            }

            // The lookups continue in this order; if tv_code and tv_web_support were both absent,
            // only tv_code would be reported.
            id = PaywallIds.tv_code;
            TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = PaywallIds.tv_contact;
            TextView tvContact = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            id = PaywallIds.tv_customer_support_code;
            TextView tvCustomerSupportCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerSupportCode == null) {
                break missingId;
            }

            id = PaywallIds.tv_email;
            TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = PaywallIds.tv_email_content;
            TextView tvEmailContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmailContent == null) {
                break missingId;
            }

            id = PaywallIds.tv_phone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = PaywallIds.tv_phone_content;
            TextView tvPhoneContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneContent == null) {
                break missingId;
            }

            id = PaywallIds.tv_web_content;
            TextView tvWebContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWebContent == null) {
                break missingId;
            }

            id = PaywallIds.tv_web_support;
            TextView tvWebSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWebSupport == null) {
                break missingId;
            }

            // The divider is not cast, so any view class is accepted for view_line.
            id = PaywallIds.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // rootView is passed twice, cast the same way: once as the root and once more as
            // container.
            return new SupportCodeBinding((ConstraintLayout) rootView, btnClose, container,
                    progressBar, toolbarHolder, tvCode, tvContact, tvCustomerSupportCode, tvEmail,
                    tvEmailContent, tvPhone, tvPhoneContent, tvWebContent, tvWebSupport, viewLine);
        }
        // Reached only through a break; getResourceName turns the numeric id into the name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, and attaching is off.
     */
    @NonNull
    public static SupportCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below needs parent to be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.fragment_support_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SupportCodeBinding.bind(root);
    }
}

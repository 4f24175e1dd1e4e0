/*
 * Binds the account link layout, whose root is a ConstraintLayout holding two action views, a
 * divider, an image, three text views, a Barrier and a ProgressBar. The single-argument inflate
 * passes no parent to the three-argument form. That form inflates the layout, attaches it only on
 * request and hands the root to bind. bind looks up the nine children in order and stops at the
 * first missing one, reporting its resource name in a NullPointerException. Once every child is
 * found, the root is cast to ConstraintLayout.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.paywall.LayoutIds;
import com.evtetec.paywall.PaywallIds;

public final class AccountLinkBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button accountNudgeBtnPrimary;

    /**
     * Typed as a TextView although its name calls it a button, so any layout element assigned to
     * it must be a TextView or a subclass.
     */
    @NonNull
    public final TextView accountNudgeBtnSecondary;

    @NonNull
    public final View accountNudgeDivider;

    @NonNull
    public final AppCompatImageView accountNudgeImg;

    @NonNull
    public final TextView accountNudgeTvBody;

    @NonNull
    public final TextView accountNudgeTvHeadline;

    @NonNull
    public final TextView accountNudgeTvSubhead;

    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final ProgressBar progressBar;

    private AccountLinkBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button accountNudgeBtnPrimary, @NonNull TextView accountNudgeBtnSecondary,
            @NonNull View accountNudgeDivider, @NonNull AppCompatImageView accountNudgeImg,
            @NonNull TextView accountNudgeTvBody, @NonNull TextView accountNudgeTvHeadline,
            @NonNull TextView accountNudgeTvSubhead, @NonNull Barrier barrier2,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.accountNudgeBtnPrimary = accountNudgeBtnPrimary;
        this.accountNudgeBtnSecondary = accountNudgeBtnSecondary;
        this.accountNudgeDivider = accountNudgeDivider;
        this.accountNudgeImg = accountNudgeImg;
        this.accountNudgeTvBody = accountNudgeTvBody;
        this.accountNudgeTvHeadline = accountNudgeTvHeadline;
        this.accountNudgeTvSubhead = accountNudgeTvSubhead;
        this.barrier2 = barrier2;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLinkBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw after it can read the id that failed.
        int id;
        missingId:
        {
            // Each lookup assigns id before searching; if the primary and secondary views were
            // both absent, the message would name only account_nudge_btn_primary.
            id = PaywallIds.account_nudge_btn_primary;
            Button accountNudgeBtnPrimary = (Button) ViewBindings.findChildViewById(rootView, id);
            if (accountNudgeBtnPrimary == null) {
                break missingId;
            }

            id = PaywallIds.account_nudge_btn_secondary;
            TextView accountNudgeBtnSecondary = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNudgeBtnSecondary == null) {
                break missingId;
            }

            id = PaywallIds.account_nudge_divider;
            // The divider is not cast, so any view class in the layout is accepted for it.
            View accountNudgeDivider = ViewBindings.findChildViewById(rootView, id);
            if (accountNudgeDivider == null) {
                break missingId;
            }

            id = PaywallIds.account_nudge_img;
            AppCompatImageView accountNudgeImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (accountNudgeImg == null) {
                break missingId;
            }

            id = PaywallIds.account_nudge_tv_body;
            TextView accountNudgeTvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNudgeTvBody == null) {
                break missingId;
            }

            id = PaywallIds.account_nudge_tv_headline;
            TextView accountNudgeTvHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNudgeTvHeadline == null) {
                break missingId;
            }

            id = PaywallIds.account_nudge_tv_subhead;
            TextView accountNudgeTvSubhead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountNudgeTvSubhead == null) {
                break missingId;
            }

            // A Barrier is a ConstraintLayout helper view, yet it is found and required like any
            // other child here.
            id = PaywallIds.barrier2;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier2 == null) {
                break missingId;
            }

            id = PaywallIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast rather than found, so a root of another type throws
            // ClassCastException here, once all nine children exist.
            return new AccountLinkBinding((ConstraintLayout) rootView, accountNudgeBtnPrimary,
                    accountNudgeBtnSecondary, accountNudgeDivider, accountNudgeImg,
                    accountNudgeTvBody, accountNudgeTvHeadline, accountNudgeTvSubhead, barrier2,
                    progressBar);
        }
        // The numeric id becomes a readable resource name only on this failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing a null parent means the inflater has no parent to build layout params from, and with
     * attach false nothing is added anywhere.
     */
    @NonNull
    public static AccountLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens through addView, which
        // dereferences parent, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_account_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccountLinkBinding.bind(root);
    }
}

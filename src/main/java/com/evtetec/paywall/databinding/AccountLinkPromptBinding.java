/*
 * Binds the account link prompt layout: a ConstraintLayout root holding a dismiss text, an image
 * and a prompt text. inflate creates the tree, attaches it only when asked, and then calls bind.
 * bind requires all three children and throws a NullPointerException naming the first one absent.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.paywall.LayoutIds;
import com.evtetec.paywall.PaywallIds;

public final class AccountLinkPromptBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dismissText;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView promptText;

    private AccountLinkPromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dismissText, @NonNull ImageView imageView2,
            @NonNull TextView promptText) {
        this.rootView = rootView;
        this.dismissText = dismissText;
        this.imageView2 = imageView2;
        this.promptText = promptText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountLinkPromptBinding bind(@NonNull View rootView) {
        // id keeps the last identifier searched for, so the throw after the labeled block can
        // report it.
        int id;
        missingId:
        {
            // Lookups run in this order; if dismissText and promptText were both missing, only
            // dismissText would be reported.
            id = PaywallIds.dismissText;
            TextView dismissText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dismissText == null) {
                break missingId;
            }

            id = PaywallIds.imageView2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = PaywallIds.promptText;
            TextView promptText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (promptText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a wrong
            // root type shows up as a ClassCastException here.
            return new AccountLinkPromptBinding((ConstraintLayout) rootView, dismissText,
                    imageView2, promptText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountLinkPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below dereferences it, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.dialog_account_link_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccountLinkPromptBinding.bind(root);
    }
}

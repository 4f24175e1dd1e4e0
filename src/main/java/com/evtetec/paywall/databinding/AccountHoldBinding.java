/*
 * Wraps the inflated account hold screen so callers reach its parts through typed fields instead
 * of repeated lookups. inflate builds the view tree and passes it to bind. bind finds the nested
 * elements view, binds it through AccountHoldElementsBinding, and builds the instance. A missing
 * child ends in a NullPointerException that names its resource.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.paywall.LayoutIds;
import com.evtetec.paywall.PaywallIds;

public final class AccountHoldBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final AccountHoldElementsBinding accountHoldElements;

    @NonNull
    public final View accountHoldFragmentContainer;

    private AccountHoldBinding(@NonNull View rootView,
            @NonNull AccountHoldElementsBinding accountHoldElements,
            @NonNull View accountHoldFragmentContainer) {
        this.rootView = rootView;
        this.accountHoldElements = accountHoldElements;
        this.accountHoldFragmentContainer = accountHoldFragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountHoldBinding bind(@NonNull View rootView) {
        // id holds the identifier last looked up, so the code after the labeled block can name the
        // view that was not found.
        int id;
        missingId:
        {
            id = PaywallIds.account_hold_elements;
            View accountHoldElements = ViewBindings.findChildViewById(rootView, id);
            if (accountHoldElements != null) {
                AccountHoldElementsBinding binding_accountHoldElements = AccountHoldElementsBinding.bind(accountHoldElements);

                // The root view also serves as the fragment container
                return new AccountHoldBinding(rootView, binding_accountHoldElements, rootView);
            }
            break missingId;
        }
        // Reached only by the break; getResourceName turns the numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountHoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but attaching is
        // left to addView below; when attachToParent is true, parent is dereferenced and must be
        // non-null.
        View root = inflater.inflate(LayoutIds.account_hold_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AccountHoldBinding.bind(root);
    }
}

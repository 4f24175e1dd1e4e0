/*
 * Binds the subscriptions screen layout: a FrameLayout root holding a RecyclerView list, a loading
 * ProgressBar, a message TextView and an appcompat Toolbar. inflate creates the tree from the
 * layout resource, attaches it to parent only on request, and passes the root to bind. bind
 * requires all four children, searched in a fixed order. The first missing child ends the search
 * with a NullPointerException naming its resource.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.paywall.LayoutIds;
import com.evtetec.paywall.PaywallIds;

public final class MviSubscriptionsBinding implements ViewBinding {

    /**
     * Held as a FrameLayout, and bind casts the root to it, so this layout must keep a FrameLayout
     * at its top.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView subscriptionsList;

    @NonNull
    public final ProgressBar subscriptionsLoadingIndicator;

    @NonNull
    public final TextView subscriptionsTempMessage;

    @NonNull
    public final Toolbar toolbar;

    private MviSubscriptionsBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView subscriptionsList,
            @NonNull ProgressBar subscriptionsLoadingIndicator,
            @NonNull TextView subscriptionsTempMessage, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.subscriptionsList = subscriptionsList;
        this.subscriptionsLoadingIndicator = subscriptionsLoadingIndicator;
        this.subscriptionsTempMessage = subscriptionsTempMessage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MviSubscriptionsBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so its last value can name the missing view after a
        // break.
        int id;
        missingId:
        {
            // With both the list and the toolbar missing, the message names subscriptions_list
            // only, because the search stops at the first null.
            id = PaywallIds.subscriptions_list;
            RecyclerView subscriptionsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsList == null) {
                break missingId;
            }

            id = PaywallIds.subscriptions_loading_indicator;
            ProgressBar subscriptionsLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsLoadingIndicator == null) {
                break missingId;
            }

            id = PaywallIds.subscriptions_temp_message;
            TextView subscriptionsTempMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionsTempMessage == null) {
                break missingId;
            }

            // The cast is to the androidx appcompat Toolbar, so the view with this id must be that
            // class or a subclass, or a ClassCastException follows.
            id = PaywallIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast, not searched for, so the cast runs only after all four children
            // are found.
            return new MviSubscriptionsBinding((FrameLayout) rootView, subscriptionsList,
                    subscriptionsLoadingIndicator, subscriptionsTempMessage, toolbar);
        }
        // Only the break paths reach here; getResourceName turns the id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MviSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params while attaching is left to addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_mvi_subscriptions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MviSubscriptionsBinding.bind(root);
    }
}

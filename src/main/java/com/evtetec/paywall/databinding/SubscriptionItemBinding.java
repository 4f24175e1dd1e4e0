/*
 * Binds the subscription item layout, whose root is a CardView holding an action text, a
 * background frame, a description text and a logo image. inflate inflates the layout, adds it to
 * parent only on request, and calls bind. bind checks the four children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. When all four are found, it
 * casts the root to CardView and returns the binding.
 */
package com.evtetec.paywall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.paywall.LayoutIds;
import com.evtetec.paywall.PaywallIds;

public final class SubscriptionItemBinding implements ViewBinding {

    /**
     * Typed as a CardView, so getRoot hands callers the card itself and bind requires the root to
     * be one.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView subscriptionAction;

    @NonNull
    public final FrameLayout subscriptionBackground;

    @NonNull
    public final TextView subscriptionDescription;

    @NonNull
    public final ImageView subscriptionLogo;

    private SubscriptionItemBinding(@NonNull CardView rootView,
            @NonNull TextView subscriptionAction, @NonNull FrameLayout subscriptionBackground,
            @NonNull TextView subscriptionDescription, @NonNull ImageView subscriptionLogo) {
        this.rootView = rootView;
        this.subscriptionAction = subscriptionAction;
        this.subscriptionBackground = subscriptionBackground;
        this.subscriptionDescription = subscriptionDescription;
        this.subscriptionLogo = subscriptionLogo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscriptionItemBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its value is still readable after a break.
        int id;
        missingId:
        {
            // If subscription_action and subscription_logo were both absent, the message would
            // name subscription_action alone, since the first null ends the search.
            id = PaywallIds.subscription_action;
            TextView subscriptionAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionAction == null) {
                break missingId;
            }

            id = PaywallIds.subscription_background;
            // The background is a FrameLayout, so the view with this id must be one or the cast
            // throws ClassCastException rather than the missing-view error.
            FrameLayout subscriptionBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBackground == null) {
                break missingId;
            }

            id = PaywallIds.subscription_description;
            TextView subscriptionDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionDescription == null) {
                break missingId;
            }

            id = PaywallIds.subscription_logo;
            ImageView subscriptionLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionLogo == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a non-CardView root fails here only after
            // all four children were found.
            return new SubscriptionItemBinding((CardView) rootView, subscriptionAction,
                    subscriptionBackground, subscriptionDescription, subscriptionLogo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message combines a fixed prefix with the resource name of the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params but attaching is done by addView, which dereferences
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.listitem_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SubscriptionItemBinding.bind(root);
    }
}

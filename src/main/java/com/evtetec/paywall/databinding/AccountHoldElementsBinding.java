/*
 * Binds the account hold elements layout: a root ConstraintLayout with a progress frame, two
 * buttons, a header, a subheader and two images. bind looks up each child in a fixed order and
 * stops at the first one it cannot find. Because it takes a plain View and builds no layout
 * itself, a parent binding can call it on a nested view. A missing view surfaces as a
 * NullPointerException naming its resource, and a root of another type surfaces as a
 * ClassCastException.
 */
package com.evtetec.paywall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.paywall.PaywallIds;

public final class AccountHoldElementsBinding implements ViewBinding {

    /**
     * Held as a ConstraintLayout so getRoot can return that type without a cast at the call site.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout accountHoldProgressBar;

    @NonNull
    public final Button ctaButton;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final Button logOutButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView subHeader;

    private AccountHoldElementsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout accountHoldProgressBar, @NonNull Button ctaButton,
            @NonNull TextView header, @NonNull ImageView heroImage, @NonNull Button logOutButton,
            @NonNull ImageView logoImage, @NonNull TextView subHeader) {
        this.rootView = rootView;
        this.accountHoldProgressBar = accountHoldProgressBar;
        this.ctaButton = ctaButton;
        this.header = header;
        this.heroImage = heroImage;
        this.logOutButton = logOutButton;
        this.logoImage = logoImage;
        this.subHeader = subHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountHoldElementsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and names the
        // missing view.
        int id;
        missingId:
        {
            // The order of these lookups decides the error text: if both header and subHeader were
            // absent, only header would be reported, because the first null breaks out.
            id = PaywallIds.accountHoldProgressBar;
            FrameLayout accountHoldProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (accountHoldProgressBar == null) {
                break missingId;
            }

            id = PaywallIds.ctaButton;
            Button ctaButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = PaywallIds.header;
            TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = PaywallIds.heroImage;
            ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            id = PaywallIds.logOutButton;
            Button logOutButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (logOutButton == null) {
                break missingId;
            }

            id = PaywallIds.logoImage;
            ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = PaywallIds.subHeader;
            TextView subHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException, after all seven children were found.
            return new AccountHoldElementsBinding((ConstraintLayout) rootView,
                    accountHoldProgressBar, ctaButton, header, heroImage, logOutButton, logoImage,
                    subHeader);
        }
        // Only the break paths reach this line; a successful bind has already returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

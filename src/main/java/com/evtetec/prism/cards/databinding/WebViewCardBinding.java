/*
 * Binds a NestedScrollView layout containing a progress bar, a web view, a card and a content
 * ConstraintLayout. The root itself is exposed twice, as rootView and as scrollView. The static
 * bind casts the root first, then resolves the four children by ID in order and builds the binding
 * once all are present. If a child is absent it throws a NullPointerException naming that child's
 * resource.
 */
package com.evtetec.prism.cards.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.prism.cards.CardIds;
import com.evtetec.prism.cards.ui.InnerScrollableWebView;
import com.google.android.material.card.MaterialCardView;

public final class WebViewCardBinding implements ViewBinding {

    public final NestedScrollView rootView;

    public final NestedScrollView scrollView;

    public final ProgressBar progressBar;

    public final InnerScrollableWebView webView;

    public final MaterialCardView card;

    public final ConstraintLayout contentLayout;

    public WebViewCardBinding(
            NestedScrollView rootView, NestedScrollView scrollView, ProgressBar progressBar,
            InnerScrollableWebView webView, MaterialCardView card,
            ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.webView = webView;
        this.card = card;
        this.contentLayout = contentLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static WebViewCardBinding bind(View rootView) {
        // The root cast happens before any lookup, so a root of the wrong type fails with
        // ClassCastException even when every child is missing.
        NestedScrollView scrollView = (NestedScrollView) rootView;

        int id;
        // After a break, id still holds the ID whose lookup returned null. For example, if the
        // progress bar and web view exist but the card does not, the message names cardId.
        missingId: {
            id = CardIds.progressBarId;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = CardIds.webViewId;
            InnerScrollableWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = CardIds.cardId;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = CardIds.contentLayoutId;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The same object fills both the rootView and scrollView fields, so they always refer
            // to one view.
            return new WebViewCardBinding(scrollView, scrollView, progressBar, webView, card,
                    contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

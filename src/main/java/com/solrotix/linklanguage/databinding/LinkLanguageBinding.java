/*
 * Wraps the link language layout's root and its required children in one object, so callers reach
 * them without repeated lookups. inflate turns the layout into views without attaching them, adds
 * the root to the parent itself when asked, then hands the view to bind. bind finds each child by
 * id and either builds the binding or throws, naming the first id it could not find.
 */
package com.solrotix.linklanguage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrotix.linklanguage.LayoutIds;
import com.solrotix.linklanguage.ViewIds;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding class for the Link Language page.
 */
public final class LinkLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Not a separate child: bind fills it with the root view itself, so content and root are the
     * same object.
     */
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    public LinkLanguageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull LinearLayout content, @NonNull Toolbar toolbar, @NonNull WebView webView) {
        this.root = rootView;
        this.appBar = appBar;
        this.content = content;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LinkLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root from the
        // parent's layout params without adding it, so attachToParent true needs a non-null parent
        // for the addView below.
        View root = inflater.inflate(LayoutIds.layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinkLanguageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id;
        // Each break leaves this block early, skips the return and reaches the exception below,
        // with id still holding the lookup that failed.
        missingId: {
            id = ViewIds.appBarId;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            LinearLayout content = (LinearLayout) rootView;

            id = ViewIds.toolbarId;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ViewIds.webViewId;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new LinkLanguageBinding((LinearLayout) rootView, appBar, content, toolbar, webView);
        }
        // getResourceName turns the int id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package com.solrotix.everscroll.web;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * Told by GameDetailsWebViewClient when a page starts, finishes or fails to load.
 */
public interface WebviewLoadListener {
    void onLoadStarted(WebView view, String url);

    void onLoadComplete(WebView view, String url);

    void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);
}

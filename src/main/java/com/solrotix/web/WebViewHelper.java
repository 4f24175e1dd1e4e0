package com.solrotix.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * The screen around a {@link BrowserWebView}: told of loading, back/forward state, errors and the
 * sign-in outcome of a page, and asked whether to blank the page while paused.
 */
public interface WebViewHelper {

    void setLoadingAnimationVisibility(boolean visible);

    void setForwardEnabled(boolean enabled);

    void setBackEnabled(boolean enabled);

    void showBrowser(String url);

    void closeBrowser();

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    void onLoginStatusChanged(boolean isLoggedIn);

    boolean useAboutBlankOnPause();
}

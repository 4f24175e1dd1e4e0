package com.solrotix.droid.tc.control;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads a page into a web view and tells its delegate once, when the page has finished or the
 * main frame failed to load.
 */
public class LoadWebviewTask {

    public interface Delegate {
        void loadWebviewSuccess(LoadWebviewTask task);

        void loadWebviewFailure(LoadWebviewTask task);
    }

    private Delegate mDelegate;
    private Exception mException;
    private boolean mFinished;

    public Exception getException() {
        return mException;
    }

    public void loadWebView(final WebView webView, final Delegate delegate, final String url) {
        mDelegate = delegate;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                finish(null);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    finish(new ServerException("Unable to load " + url + ": " + error.getDescription()));
                }
            }
        });
        webView.loadUrl(url);
    }

    private void finish(Exception exception) {
        if (mFinished) {
            return;
        }
        mFinished = true;
        mException = exception;
        if (mDelegate != null) {
            if (exception == null) {
                mDelegate.loadWebviewSuccess(this);
            } else {
                mDelegate.loadWebviewFailure(this);
            }
        }
    }
}

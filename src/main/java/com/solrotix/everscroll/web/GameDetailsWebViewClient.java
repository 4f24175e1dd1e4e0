/*
 * Decides where links clicked in a game-details WebView are loaded and reports page load progress.
 * Navigation to an espn.com, espncricinfo.com or go.com host stays in the WebView, reloaded with
 * an ad-block parameter when the data provider adds one. Other hosts are sent to the mini browser
 * through the parent fragment's context. The scroll position saved at page start is restored at
 * page finish. Load events go to an optional progress indicator, the parent fragment and a
 * listener.
 */
package com.solrotix.everscroll.web;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.solrotix.everscroll.EverscrollDataProviderInterface;
import com.solrotix.everscroll.EverscrollManager;
import com.solrotix.everscroll.UiUpdateListener;
import com.solrotix.everscroll.utils.EBNetworkError;
import com.solrotix.everscroll.utils.EverscrollUtilsKt;
import com.solrotix.everscroll.utils.ProgressIndicatorManager;
import com.solrotix.sharedcomponents.R;

import java.lang.ref.WeakReference;

/**
 * The parent fragment is held weakly so the client does not keep a destroyed fragment alive; every
 * use checks that it is still present.
 */
public class GameDetailsWebViewClient extends WebViewClient {

    private static final String GO_DOMAIN = "go.com";
    private static final String ESPN_DOMAIN = "espn.com";
    private static final String CRICINFO_DOMAIN = "espncricinfo.com";
    private ProgressIndicatorManager mProgressIndicatorManager;
    private WeakReference<Fragment> mParent;
    private WebviewLoadListener webLoadingListener;
    /**
     * Scroll offsets saved in onPageStarted and restored in onPageFinished.
     */
    private int mScrollX = 0;
    private int mScrollY = 0;
    private boolean mIsNeedToScroll = true;
    // Data provider supplied by the host app
    final EverscrollDataProviderInterface dataProvider = EverscrollManager.getInstance().getDataProvider();


    /**
     * Without a parent, external links, title updates and the legacy network-error handling are
     * all skipped.
     */
    public GameDetailsWebViewClient() { }

    public GameDetailsWebViewClient(Fragment parent) {
        mParent = new WeakReference<>(parent);
    }

    public GameDetailsWebViewClient(Fragment parent, ProgressIndicatorManager progressIndicatorManager,
                                    boolean isNeedToScroll) {
        mParent = new WeakReference<>(parent);
        mProgressIndicatorManager = progressIndicatorManager;
        mIsNeedToScroll = isNeedToScroll;
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // For an empty URL loadWithAdBlockParam reloads nothing, so false lets the WebView handle
        // it.
        if (TextUtils.isEmpty(url)) {
            updateParamAfterUrlRedirect(view, url);
            return false;
        }
        final String urlHost = EverscrollUtilsKt.getHostName(url);
        // Returning true after handing the URL to the mini browser stops the WebView from
        // navigating away itself.
        if (!isInternalHost(urlHost)) {
            loadMiniBrowserWithURLAndAd(url, null);
            return true;
        }
        return loadWithAdBlockParam(view, url);
    }

    // Overload taking a WebResourceRequest
    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            updateParamAfterUrlRedirect(webView, request.getUrl().toString());
            return false;
        }
        final String urlHost = request.getUrl().getHost();
        // In debug builds external hosts are not diverted and fall through to the in-WebView
        // ad-block path.
        if (!isInternalHost(urlHost)) {
            if (!dataProvider.isDebugBuild()) {
                loadMiniBrowserWithURLAndAd(request.getUrl().toString(), null);
                return true;
            }
        }
        return loadWithAdBlockParam(webView, request.getUrl().toString());
    }

    public void setWebLoadingListener(WebviewLoadListener listener) {
        this.webLoadingListener = listener;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        if(mProgressIndicatorManager != null) {
            mProgressIndicatorManager.hideProgressIndicator();
        }

        if (mIsNeedToScroll) {
            // Returns a reload of the same page to the position the user had scrolled to.
            webView.scrollTo(mScrollX, mScrollY);
            webView.requestFocus();
        }

        if (mParent != null) {
            Fragment parentFragment = mParent.get();
            // Only a parent implementing UiUpdateListener is asked to refresh its title.
            if (parentFragment instanceof UiUpdateListener) {
                UiUpdateListener listener = (UiUpdateListener) parentFragment;
                listener.setPageTitle();
            }
        }

        if (webLoadingListener != null) {
            webLoadingListener.onLoadComplete(webView, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        if (mProgressIndicatorManager != null) {
            mProgressIndicatorManager.hideProgressIndicator();
        }

        if (mParent != null) {
            Fragment parentFragment = mParent.get();
            if (parentFragment != null) {
                // The failed page is replaced with a blank one, and a network error event is sent
                // only while the parent fragment still exists.
                view.loadUrl("about:blank");
                dataProvider.sendErrorEventBus(new EBNetworkError(dataProvider.getApplicationContext().getString(R.string.could_not_connect)));
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Unlike the legacy overload, this one leaves the page as it is and only forwards the
        // error to the listener.
        super.onReceivedError(view, request, error);
        if (webLoadingListener != null) {
            webLoadingListener.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Captured before the new page replaces the current one.
        mScrollX = view.getScrollX();
        mScrollY = view.getScrollY();

        if(mProgressIndicatorManager != null) {
            mProgressIndicatorManager.showProgressIndicator();
        }

        if (webLoadingListener != null) {
            webLoadingListener.onLoadStarted(view, url);
        }

        super.onPageStarted(view, url, favicon);
    }

    /**
     * Takes a host name, not a full URL; null or empty gives false.
     */
    public boolean isInternalHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return isHostInDomain(url, ESPN_DOMAIN)
                || isHostInDomain(url, CRICINFO_DOMAIN)
                || isHostInDomain(url, GO_DOMAIN);
    }

    private static boolean isHostInDomain(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    public void loadMiniBrowserWithURLAndAd(String url, String adPageName) {
        // The weak reference is read several times, and each read is checked before it is used.
        if (mParent != null && mParent.get() != null &&
                mParent.get().getContext() != null) {
            dataProvider.loadMiniBrowserWithURLAndAd(
                    mParent.get().getContext(), url, adPageName);
        }
    }

    private void updateParamAfterUrlRedirect(WebView webView, String url) {
        loadWithAdBlockParam(webView, url);
    }

    private boolean loadWithAdBlockParam(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            String updatedUrl = dataProvider.appendAdBlock(url);
            // The WebView is reloaded only when the rewritten URL carries the ad-block marker;
            // otherwise false lets the original navigation go on.
            if (updatedUrl.contains("_adblock")){
                webView.loadUrl(updatedUrl);
                return true;
            }
        }
        return false;
    }
}

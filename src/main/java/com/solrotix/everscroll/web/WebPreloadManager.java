package com.solrotix.everscroll.web;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.solrotix.web.BrowserWebView;

/**
 * Holds the one article web view made ahead of time (with its link language), lent to one article
 * page at a time, and the time of the click that opened the article for the load-time logs.
 */
public class WebPreloadManager {

    private static final String TAG = "WebPreloadManager";

    private static WebPreloadManager sInstance = new WebPreloadManager(null, null, null);

    private final BrowserWebView mArticleWebview;
    private final EspnArticleLinkLanguage mEspnArticleLinkLanguage;
    private final String mPreloadUrl;
    private boolean mArticleWebviewInUse;
    private boolean mArticleLoaded;
    private long mClickTime;

    private WebPreloadManager(BrowserWebView articleWebview, EspnArticleLinkLanguage linkLanguage, String preloadUrl) {
        mArticleWebview = articleWebview;
        mEspnArticleLinkLanguage = linkLanguage;
        mPreloadUrl = preloadUrl;
    }

    /** Sets up the shared instance; a null web view means articles load in their own web views. */
    public static synchronized void initialize(BrowserWebView articleWebview, EspnArticleLinkLanguage linkLanguage, String preloadUrl) {
        sInstance = new WebPreloadManager(articleWebview, linkLanguage, preloadUrl);
        if (articleWebview != null && !TextUtils.isEmpty(preloadUrl)) {
            articleWebview.loadUrl(preloadUrl);
        }
    }

    public static synchronized WebPreloadManager getInstance() {
        return sInstance;
    }

    public WebView getArticleWebview() {
        return mArticleWebview;
    }

    public EspnArticleLinkLanguage getEspnArticleLinkLanguage() {
        return mEspnArticleLinkLanguage;
    }

    public boolean isArticleWebviewInUse() {
        return mArticleWebviewInUse;
    }

    public void setArticleWebviewInUse(boolean inUse) {
        mArticleWebviewInUse = inUse;
    }

    public void setArticleLoaded() {
        mArticleLoaded = true;
    }

    /** Blanks the preloaded web view again (back on the preload page) once its article is left. */
    public void articleReset() {
        mArticleLoaded = false;
        if (mArticleWebview != null) {
            mArticleWebview.loadUrl(TextUtils.isEmpty(mPreloadUrl) ? "about:blank" : mPreloadUrl);
        }
    }

    public long getClickTime() {
        return mClickTime;
    }

    /**
     * Loads an article into webView: a URL is navigated to, anything else is taken as the page's
     * HTML. False when there is nothing to load.
     */
    public boolean loadUrlJavascript(WebView webView, String urlOrHtml, String logPrefix) {
        if (webView == null || TextUtils.isEmpty(urlOrHtml)) {
            return false;
        }
        printNewsLog(logPrefix + "load: ", urlOrHtml.length() > 200 ? urlOrHtml.substring(0, 200) : urlOrHtml);
        if (urlOrHtml.startsWith("http://") || urlOrHtml.startsWith("https://") || urlOrHtml.startsWith("file:")) {
            webView.loadUrl(urlOrHtml);
        } else {
            webView.loadDataWithBaseURL(mPreloadUrl, urlOrHtml, "text/html", "UTF-8", null);
        }
        return true;
    }

    public void printNewsLog(String message, Object value) {
        Log.d(TAG, "News " + message + value);
    }

    public void printGamesLog(String message, Object value) {
        Log.d(TAG, "Games " + message + value);
    }
}

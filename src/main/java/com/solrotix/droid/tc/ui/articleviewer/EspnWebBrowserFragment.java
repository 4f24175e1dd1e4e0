/*
 * Hosts a BrowserWebView in an abstract fragment whose subclasses supply share tracking and URL
 * processing. onCreateView inflates the layout, registers this fragment as the web view's helper,
 * loading listener and chrome-client target, adds a JavaScript bridge, and copies the arguments
 * Bundle into fields. onActivityCreated then loads the stored URL, so the view must be created
 * first. Loading callbacks show or hide the progress bar through startRefresh and stopRefresh, and
 * load errors can swap in custom HTML or show a toast. The chrome client records any full-screen
 * custom view so that hideCustomView can dismiss it.
 */
package com.solrotix.droid.tc.ui.articleviewer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.web.BrowserWebView;
import com.solrotix.web.EspnSimpleLinkLanguage;
import com.solrotix.web.EspnWebChromeClient;
import com.solrotix.web.WebViewHelper;

import java.util.Map;

/**
 * One instance receives the web view's helper and loading callbacks, the share provider's target
 * callback and the link-language bridge's callbacks.
 */
public abstract class EspnWebBrowserFragment extends Fragment implements WebViewHelper, ShareActionProvider.OnShareTargetSelectedListener, EspnSimpleLinkLanguage.EspnLinkLanguageListener, BrowserWebView.WebLoadingListener {
    private static final int TOAST_LENGTH = Toast.LENGTH_SHORT;

    /**
     * Keys for the arguments Bundle; in onCreateView an absent boolean flag reads as false and an
     * absent string as null.
     */
    public static final String BROWSER_ANIMATE = "browser_animate";
    public static final String BROWSER_ALLOW_REFRESH = "browser_allow_refresh";
    public static final String BROWSER_ALLOW_SHARE = "browser_allow_share";
    public static final String BROWSER_ALLOW_WEB_HISTORY_NAVIGATING = "browser_allow_web_history_navigating";
    public static final String BROWSER_SHOW_SHARE_MENU = "browser_show_share_menu";
    public static final String BROWSER_SHOW_SHADOW = "browser_show_shadow";
    public static final String BROWSER_SHOW_LOADING_BLANK_PAGE = "browser_show_blank_loading_view";
    public static final String BROWSER_URL = "browser_url";
    public static final String BROWSER_DBL_CLK_KEY = "browser_dbl_clk_key";
    public static final String BROWSER_CURRENT_ZONE = "browser_current_zone";
    public static final String BROWSER_CURRENT_SECTION = "browser_current_section";
    public static final String BROWSER_HIDE_SCROLLBAR = "browser_hide_scrollbar";
    public static final String BROWSER_HIDE_SPINNER = "browser_hide_spinner";
    public static final String BROWSER_LOAD_AD = "browser_load_ad";
    public static final String BROWSER_CUSTOM_ERROR_MESSAGE = "browser_custom_error_message";
    public static final String BROWSER_TOAST_CUSTOM_ERROR_MESSAGE = "browser_toast_custom_error_message";
    public static final String BROWSER_CONTAINER_ID = "browser_container_id";

    protected BrowserWebView mBrowserWebView;
    protected FrameLayout mRootView;
    private ProgressBar mProgressBar;
    /**
     * True between startRefresh and stopRefresh, even when the spinner is kept hidden.
     */
    private boolean mRefreshMode;
    protected View mAdSafeView;
    protected ViewGroup mAdContainer;
    private boolean mAnimate;
    private boolean mAllowRefresh;
    private boolean mAllowShare;
    private boolean mAllowWebHistoryNavigating;
    private boolean mShowShadow;
    private boolean mShowBlankLoadingPage;
    private boolean mHideScrollbar;
    private boolean mHideSpinner;
    private ShareActionProvider mShareActionProvider;
    private boolean mAllowOpeningInNativeBrowser;

    /**
     * Both stay null unless they are passed in the arguments; a null value turns off the matching
     * reaction in onReceivedError.
     */
    private String mCustomErrorMessage = null;
    private String mToastCustomErrorMessage = null;

    private EspnWebChromeClient mWebChromeClient = null;
    /**
     * Holds the view passed to onShowCustomView until onHideCustomView clears it; hideCustomView
     * acts only while it is non-null.
     */
    private View mCustomView = null;

    protected String mDblClkKey;
    protected String mCurrentZone;
    protected String mCurrentSection;
    protected String mUrl;

    protected abstract void trackShare(Intent intent);

    protected abstract Map<String, String> getAdditionalParamsForUrl(String pageUrl);
    protected abstract String processOpenNativeUrl(String url);
    /**
     * Receives the page URL, or mUrl when the web view has none, before the result goes into the
     * share intent.
     */
    protected abstract String processShareUrl(String url);

    @Override
    public boolean onShareTargetSelected(ShareActionProvider source, Intent intent) {
        // Passes the selected intent to the subclass's tracking hook.
        trackShare(intent);
        return true;
    }

    @Override
    public void closeBrowser() {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The two messages are independent: with both set, the page is replaced by the custom HTML
        // and the toast is also shown.
        if (mCustomErrorMessage != null) {
            view.loadData(mCustomErrorMessage, "text/html; charset=UTF-8", null);
        }

        if (mToastCustomErrorMessage != null) {
            // Skips the toast when the fragment has no activity or its activity is finishing,
            // because there is then no live context to show it in.
            if (getActivity() != null && !getActivity().isFinishing()) {
                Toast.makeText(getActivity(), mToastCustomErrorMessage, TOAST_LENGTH).show();
            }

        }
    }

    @Override
    public void setLoadingAnimationVisibility(boolean visible) {
        // Maps the helper's loading flag onto the refresh methods, so the spinner follows page
        // loads.
        if(visible) {
            startRefresh();
        } else {
            stopRefresh();
        }
    }

    public void startRefresh() {
        mRefreshMode = true;
        // With BROWSER_HIDE_SPINNER set, refresh mode is still entered but the bar stays GONE.
        if(mHideSpinner) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void stopRefresh() {
        mRefreshMode = false;
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the FrameLayout is returned at the end and attached by
        // the fragment framework.
        mRootView = (FrameLayout) inflater.inflate(R.layout.browser, container, false);

        super.onCreateView(inflater, container, savedInstanceState);

        mBrowserWebView = (BrowserWebView) mRootView.findViewById(R.id.espn_browser_web_view);
        mBrowserWebView.setHelper(this);

        mProgressBar = (ProgressBar) mRootView.findViewById(com.evtetec.ads.R.id.progressBar);
        mProgressBar.setVisibility(View.GONE);

        EspnSimpleLinkLanguage espnSimpleLinkLanguage = new EspnSimpleLinkLanguage(getActivity(), this);
        // Page JavaScript reaches the bridge through the global name linklanguage, and the bridge
        // reports back to this fragment as its listener.
        mBrowserWebView.addJavascriptInterface(espnSimpleLinkLanguage, "linklanguage");

        // Arguments must be set on the fragment before its view is created, because the reads
        // below use this Bundle directly.
        Bundle args = getArguments();

        // Allow third-party cookies in the web view
        CookieManager.getInstance().setAcceptThirdPartyCookies(mBrowserWebView, true);

        mUrl = args.getString(BROWSER_URL);
        mDblClkKey = args.getString(BROWSER_DBL_CLK_KEY);
        mCurrentZone = args.getString(BROWSER_CURRENT_ZONE);
        mCurrentSection = args.getString(BROWSER_CURRENT_SECTION);
        mAnimate = args.getBoolean(BROWSER_ANIMATE, false);
        mAllowRefresh = args.getBoolean(BROWSER_ALLOW_REFRESH, false);
        mAllowShare = args.getBoolean(BROWSER_ALLOW_SHARE, false);
        mAllowWebHistoryNavigating = args.getBoolean(BROWSER_ALLOW_WEB_HISTORY_NAVIGATING, false);
        mShowShadow = args.getBoolean(BROWSER_SHOW_SHADOW, false);
        mShowBlankLoadingPage = args.getBoolean(BROWSER_SHOW_LOADING_BLANK_PAGE, false);
        mHideScrollbar = args.getBoolean(BROWSER_HIDE_SCROLLBAR, false);
        mHideSpinner = args.getBoolean(BROWSER_HIDE_SPINNER, false);

        mAdContainer = (ViewGroup) mRootView.findViewById(R.id.espn_browser_ad_container);
        mCustomErrorMessage = args.getString(BROWSER_CUSTOM_ERROR_MESSAGE);
        mToastCustomErrorMessage = args.getString(BROWSER_TOAST_CUSTOM_ERROR_MESSAGE);

        // The anonymous subclass keeps mCustomView in step with the full-screen view, so
        // hideCustomView can tell whether one is showing.
        mWebChromeClient = new EspnWebChromeClient(getActivity(), mBrowserWebView) {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                mCustomView = view;
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                mCustomView = null;
            }
        };
        mWebChromeClient.initClient(mCustomView, null, mAdContainer, this);
        mBrowserWebView.setWebChromeClient(mWebChromeClient);

        mBrowserWebView.setWebLoadingListener(this);

        if (mHideScrollbar) {
            mBrowserWebView.setVerticalScrollBarEnabled(false);
        }

        if (mShowBlankLoadingPage) {
            mBrowserWebView.setVisibility(View.VISIBLE);
        }

        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onCreateView has already set mUrl by this point; the null check skips loading when no
        // view was created.
        if (mBrowserWebView != null) {
            mBrowserWebView.loadUrl(mUrl);
        }
    }

    @SuppressWarnings("unused")
    private Intent getShareIntent() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        String url = mBrowserWebView.getUrl();
        // Prefers the web view's current URL, which follows in-page navigation, and falls back to
        // the starting mUrl when that URL is null or empty; for example, a view that has not
        // loaded yet shares the argument URL.
        shareIntent.putExtra(Intent.EXTRA_TEXT, processShareUrl(TextUtils.isEmpty(url) ? mUrl : url));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mBrowserWebView.getTitle());
        shareIntent.setType("text/plain");

        return shareIntent;
    }

    @SuppressWarnings("unused")
    private void setShareIntent() {
        // Does nothing until a ShareActionProvider has been assigned.
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(getShareIntent());
        }
    }

    @SuppressWarnings("unused")
    public void hideCustomView() {
        if (mCustomView != null && mWebChromeClient != null) {
            mWebChromeClient.onHideCustomView();
        }
    }
}

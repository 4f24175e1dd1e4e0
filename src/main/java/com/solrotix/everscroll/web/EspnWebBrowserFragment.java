/*
 * Hosts an article web page inside a fragment, building its URL from launch arguments and the host
 * app's data provider and loading it into either a preloaded WebView or the one in the layout. In
 * onCreateView the fragment rewrites the URL, picks the WebView and reads its display flags from
 * the arguments. It then wires a chrome client that records fullscreen custom views.
 * onActivityCreated starts the load, through JavaScript for the preloaded view or loadUrl
 * otherwise. The teardown methods hand the preloaded view back to WebPreloadManager or destroy the
 * layout's own view. shouldUseOptimizedWebView tells every phase which path is active.
 */
package com.solrotix.everscroll.web;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.solrotix.everscroll.BaseWebFragment;
import com.solrotix.everscroll.EverscrollDataProviderInterface;
import com.solrotix.everscroll.EverscrollManager;
import com.solrotix.everscroll.UiUpdateListener;
import com.solrotix.everscroll.ViewScrollPercentListener;
import com.solrotix.sharedcomponents.R;
import com.solrotix.web.BrowserWebView;
import com.solrotix.web.EspnSimpleLinkLanguage;
import com.solrotix.web.EspnWebChromeClient;
import com.solrotix.web.WebViewHelper;

import java.util.Map;

/**
 * Abstract base for browser fragments; subclasses supply extra URL parameters, share and
 * native-open URL processing, and share tracking, and receive load, error and scroll callbacks
 * through the implemented interfaces.
 */
public abstract class EspnWebBrowserFragment extends BaseWebFragment implements WebViewHelper, ShareActionProvider.OnShareTargetSelectedListener, BrowserWebView.WebLoadingListener, ViewScrollPercentListener {
    /**
     * Keys of the arguments Bundle; onCreateView reads every one of them except the container, ad
     * and share-menu keys.
     */
    public static final String BROWSER_URL = "browser_url";
    public static final String BROWSER_DBL_CLK_KEY = "browser_dbl_clk_key";
    public static final String BROWSER_CURRENT_ZONE = "browser_current_zone";
    public static final String BROWSER_CURRENT_SECTION = "browser_current_section";
    public static final String BROWSER_CONTAINER_ID = "browser_container_id";
    public static final String BROWSER_LOAD_AD = "browser_load_ad";
    public static final String BROWSER_ANIMATE = "browser_animate";
    public static final String BROWSER_ALLOW_REFRESH = "browser_allow_refresh";
    public static final String BROWSER_ALLOW_SHARE = "browser_allow_share";
    public static final String BROWSER_ALLOW_WEB_HISTORY_NAVIGATING = "browser_allow_web_history_navigating";
    public static final String BROWSER_SHOW_SHADOW = "browser_show_shadow";
    public static final String BROWSER_SHOW_SHARE_MENU = "browser_show_share_menu";
    public static final String BROWSER_HIDE_SCROLLBAR = "browser_hide_scrollbar";
    public static final String BROWSER_CUSTOM_ERROR_MESSAGE = "browser_custom_error_message";
    public static final String BROWSER_TOAST_CUSTOM_ERROR_MESSAGE = "browser_toast_custom_error_message";
    public static final String BROWSER_SHOW_LOADING_BLANK_PAGE = "browser_show_blank_loading_view";
    public static final String BROWSER_HIDE_SPINNER = "browser_hide_spinner";

    private static final String TAG = EspnWebBrowserFragment.class.getSimpleName();
    private static final int TOAST_LENGTH = Toast.LENGTH_SHORT; //toast length value 0 is short duration

    // Not final so the cookie name can be overridden
    public static String LOCATION_COOKIE = "isoCodeAlpha2";

    /**
     * Inflated root layout, set in onCreateView and cleared in onDestroyView.
     */
    protected FrameLayout mRootView;
    /**
     * Either the preloaded article WebView adopted from WebPreloadManager or the WebView from the
     * inflated layout.
     */
    protected BrowserWebView mBrowserWebView;
    protected ProgressBar mProgressBar;
    private ShareActionProvider mShareActionProvider;
    /**
     * Gates the performance log lines and, together with other checks, whether the preloaded
     * WebView may be adopted.
     */
    protected boolean isCurrent;
    protected String mDblClkKey;
    protected String mCurrentZone;
    protected String mCurrentSection;
    protected String mUrl;
    /**
     * Read as they stand when onCreateView runs and passed to the data provider to be appended to
     * the URL.
     */
    protected String mCompliantOutbrainId;
    protected String mNonCompliantOutbrainId;

    // Ad viewGroup for wrapping it with relative layout
    protected ViewGroup mAdContainer;

    private boolean mAnimate;
    private boolean mAllowRefresh;
    private boolean mAllowShare;
    private boolean mAllowWebHistoryNavigating;
    private boolean mShowShadow;
    private boolean mHideScrollbar;
    /**
     * True between startRefresh and stopRefresh.
     */
    private boolean mRefreshMode;
    private boolean mShowBlankLoadingPage;
    private boolean mHideSpinner;

    private String mCustomErrorMessage = null;
    private String mToastCustomErrorMessage = null;
    private EspnWebChromeClient mWebChromeClient = null;
    private View mCustomView = null;
    /**
     * Holds the result of the JavaScript load issued by loadArticle.
     */
    protected boolean isArticleLoaded = false;
    /**
     * True only when onCreateView adopted the preloaded WebView.
     */
    protected boolean hasPreloadWebView = false;
    // Ad Safe View
    protected View mAdSafeView;
    private boolean mAllowOpeningInNativeBrowser;

    protected EspnArticleLinkLanguage espnArticleLinkLanguage = null;

    /**
     * Set once the rewritten URL is recognised as a feature-phone URL; while true the preloaded
     * WebView is never adopted.
     */
    protected boolean isFeaturePhoneExperience;

    // Data provider supplied by the host app, shared by the fragments
    protected EverscrollDataProviderInterface dataProvider = EverscrollManager.getInstance().getDataProvider();

    @Override
    public boolean onShareTargetSelected(ShareActionProvider source, Intent intent) {
        // The share is tracked before the chosen target receives the intent.
        trackShare(intent);

        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Legacy error callback; every error it reports is treated as a page failure.
        handleWebPageLoadError(view);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only main-frame HTTP errors count, so a failing image or script does not replace the
        // whole page.
        if (request != null && request.isForMainFrame()) {
            handleWebPageLoadError(view);
        }
    }

    @Override
    public void closeBrowser() {}

    /**
     * Both custom messages are optional and independent: with neither argument set nothing
     * happens, and with both the HTML error page is loaded and the toast is shown.
     */
    private void handleWebPageLoadError(WebView view) {
        if (mCustomErrorMessage != null) {
            // The message is treated as HTML and replaces the failing page's content.
            view.loadData(mCustomErrorMessage, "text/html; charset=UTF-8", null);
        }

        if (mToastCustomErrorMessage != null) {
            Toast.makeText(getActivity(), mToastCustomErrorMessage, TOAST_LENGTH).show();
        }
    }

    @Override
    public void setLoadingAnimationVisibility(boolean visible) {
        // The WebView's loading callbacks are mapped onto the refresh spinner state.
        if (visible) {
            startRefresh();
        } else {
            stopRefresh();
        }
    }

    /**
     * Requires mProgressBar, which is set in onCreateView, so it must not be called before the
     * view exists.
     */
    public void startRefresh() {
        mRefreshMode = true;
        if (!mHideSpinner) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the local spinner is suppressed, a hosting activity that implements UiUpdateListener is
     * also told to hide its own spinner.
     */
    public void stopRefresh() {
        mRefreshMode = false;
        mProgressBar.setVisibility(View.GONE);
        if (mHideSpinner && getActivity() instanceof UiUpdateListener) {
            ((UiUpdateListener)getActivity()).setSpinnerVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = (FrameLayout) inflater.inflate(R.layout.browser, container, false);
        if (isCurrent) {
            Log.i("NimbleDroidV1", "Scenario.end ArticleWebViewCreated");
        }
        // The launch arguments are read without a null check, so the fragment must be created with
        // a Bundle.
        Bundle args = getArguments();

        // The URL passes through several data-provider rewrites in a fixed order: adaptive URL,
        // outbrain ids, edition host, then an ad-block parameter when advertising is off.
        mUrl = args.getString(BROWSER_URL);
        if (mUrl != null) {
            mUrl = dataProvider.getAdaptiveWebPageURL(getContext(), mUrl);
            mUrl = dataProvider.appendOutBrainIds(mUrl, mCompliantOutbrainId, mNonCompliantOutbrainId);
            mUrl = dataProvider.appendEditionHostIfNotExist(mUrl);
            // This is checked on the rewritten URL, so it must stay after the rewrites above.
            if (dataProvider.isFeaturePhoneURL(mUrl)) {
                isFeaturePhoneExperience = true;
            }
            // Append ad blockers so that mBrowserWebView should not load ads
            if(!dataProvider.isAdvertisingEnabled()) {
                mUrl = dataProvider.appendAdBlock(mUrl);
            }
            // The cookie is set only when the rewritten URL is still non-null.
            if (mUrl != null) {
                dataProvider.setInsiderMigrationCookie(mUrl, this.getContext());
            }
        }

        // TODO make a better logic around this to consolidate with the preloadedInstance logic
        WebPreloadManager mPreloadManager = WebPreloadManager.getInstance();
        WebView mPreloadWebview = mPreloadManager.getArticleWebview();


        // The shadow is looked up before the branch because the adopted WebView is positioned
        // below it.
        View mShadowView = mRootView.findViewById(R.id.espn_browser_shadow);
        // Load the webview with the preloadedWebView
        if (!isFeaturePhoneExperience && isCurrent && (mPreloadWebview != null) && !mPreloadManager.isArticleWebviewInUse() && (!dataProvider.isPremiumUser())) {
            // This branch is taken only for a non-feature-phone, current, non-premium article when
            // a preloaded WebView exists and no other fragment is using it.
            RelativeLayout adContainerLayout = mRootView.findViewById(R.id.espn_browser_ad_container);
            // set the normal webview to invisible
            BrowserWebView singleWebView = (BrowserWebView)mRootView.findViewById(R.id.espn_browser_web_view);
            // The layout's own WebView is hidden so that only the adopted preloaded view is shown.
            singleWebView.setVisibility(View.GONE);

            mBrowserWebView = (BrowserWebView) mPreloadWebview;
            // Stamps the adopted view with the current time.
            mBrowserWebView.setTime(System.currentTimeMillis());

            // FIXME make espnArticleLinkLanguage a single shared instance
            espnArticleLinkLanguage = mPreloadManager.getEspnArticleLinkLanguage();
            if(mPreloadManager.getEspnArticleLinkLanguage() != null) {
                // The shared link-language object is pointed at this fragment's activity before
                // use.
                espnArticleLinkLanguage.updateActivityReference(getActivity());
            }

            // A view can have only one parent, so it is detached from any previous container
            // before being added here.
            if ((RelativeLayout) mPreloadWebview.getParent() != null){
                ((RelativeLayout) mPreloadWebview.getParent()).removeView(mPreloadWebview);
            }
            adContainerLayout.addView(mPreloadWebview);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mPreloadWebview.getLayoutParams();
            // Positions the adopted view under the shadow, where the layout's own WebView would
            // sit.
            lp.addRule(RelativeLayout.BELOW, mShadowView.getId());
            // Claims the shared view so that no other fragment adopts it until onDestroy releases
            // it.
            mPreloadManager.setArticleWebviewInUse(true);
            hasPreloadWebView = true;
        } else { // fallback to initializing a normal webview
            mBrowserWebView = mRootView.findViewById(R.id.espn_browser_web_view);
            espnArticleLinkLanguage = new EspnArticleLinkLanguage(getActivity());
            // Only the layout's WebView gets the "linklanguage" JavaScript bridge here; the
            // preloaded view relies on the manager's shared link-language object.
            mBrowserWebView.addJavascriptInterface(new EspnSimpleLinkLanguage(getActivity(), espnArticleLinkLanguage),"linklanguage");
            hasPreloadWebView = false;
        }

        mBrowserWebView.setHelper(this);
        // Debug output is enabled only for the current fragment in debug builds.
        mBrowserWebView.setDebug(dataProvider.isDebugBuild() && isCurrent);

        // Allow remote WebView debugging in debug builds
        WebView.setWebContentsDebuggingEnabled(dataProvider.isDebugBuild());
        mProgressBar = mRootView.findViewById(R.id.progressBar);
        mDblClkKey = args.getString(BROWSER_DBL_CLK_KEY);
        mCurrentZone = args.getString(BROWSER_CURRENT_ZONE);
        mCurrentSection = args.getString(BROWSER_CURRENT_SECTION);
        mAnimate = args.getBoolean(BROWSER_ANIMATE, false);
        mAllowRefresh = args.getBoolean(BROWSER_ALLOW_REFRESH, false);
        mAllowShare = args.getBoolean(BROWSER_ALLOW_SHARE, false);
        mAllowWebHistoryNavigating = args.getBoolean(BROWSER_ALLOW_WEB_HISTORY_NAVIGATING, false);
        mShowShadow = args.getBoolean(BROWSER_SHOW_SHADOW, false);
        mShowBlankLoadingPage = args.getBoolean(BROWSER_SHOW_LOADING_BLANK_PAGE,false);
        mHideScrollbar = args.getBoolean(BROWSER_HIDE_SCROLLBAR , false);
        mHideSpinner = args.getBoolean(BROWSER_HIDE_SPINNER , false);
        // The same container that may now hold the adopted WebView, also handed to the chrome
        // client.
        mAdContainer = mRootView.findViewById(R.id.espn_browser_ad_container);

        FrameLayout fullscreenCustomContentLayout = mRootView.findViewById(R.id.fullscreen_custom_content);
        mCustomErrorMessage = args.getString(BROWSER_CUSTOM_ERROR_MESSAGE);
        mToastCustomErrorMessage = args.getString(BROWSER_TOAST_CUSTOM_ERROR_MESSAGE);
        // The anonymous client mirrors the fullscreen custom view into mCustomView, so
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
        // Receives mCustomView as it is at this moment; later changes arrive through the overrides
        // above.
        mWebChromeClient.initClient(mCustomView, fullscreenCustomContentLayout, mAdContainer, this);

        mBrowserWebView.setWebChromeClient(mWebChromeClient);
        mBrowserWebView.setWebLoadingListener(this);

        ActionBar applicationActionBar = getActivity().getActionBar();
        if (applicationActionBar != null) {
            applicationActionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (mShowShadow) {
            mShadowView.setVisibility(View.VISIBLE);
        }

        if(mHideScrollbar) {
            mBrowserWebView.setVerticalScrollBarEnabled(false);
        }

        // With this flag the WebView is made visible before any content loads.
        if(mShowBlankLoadingPage) {
            mBrowserWebView.setVisibility(View.VISIBLE);
        }

        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // mBrowserWebView is null if onCreateView has not run, and then no load is attempted.
        if (mBrowserWebView != null) {
            WebPreloadManager mPreloadManager = WebPreloadManager.getInstance();
            // Log the time since the click, read from the preloader instance
            mPreloadManager.printNewsLog("onWebViewCreated: ", (System.currentTimeMillis() - mPreloadManager.getClickTime()));
            if (isCurrent) {
                Log.i("NimbleDroidV1", "Scenario.end ArticleOnLoadPreloadUrl");
            }

            // Check if its coming from preloader and if so then just load the URL using Javascript
            if (shouldUseOptimizedWebView()) {
                // The preloaded view is already initialised, so the article is swapped in through
                // JavaScript instead of a full page load.
                loadArticle();
            } else {
                // Load the webview with the normal function
                mBrowserWebView.loadUrl(mUrl);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // TODO double check removing webviews
        if (mBrowserWebView != null) {
            // Only the shared preloaded view is detached here, so it can outlive this fragment;
            // the layout's own view is destroyed in onDestroy.
            if (shouldUseOptimizedWebView()) {
                mBrowserWebView.setHelper(null);
                mBrowserWebView.setWebChromeClient(null);
                mBrowserWebView.setWebLoadingListener(null);
                if (mRootView != null) {
                    RelativeLayout mAdLayout = mRootView.findViewById(R.id.espn_browser_ad_container);
                    // The view is removed only if it is still in this fragment's container and not
                    // already adopted elsewhere.
                    if (mAdLayout == mBrowserWebView.getParent()) {
                        mAdLayout.removeView(mBrowserWebView);
                    }
                }
            }
        }
        mRootView = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // This decision relies on mBrowserWebView keeping its value after onDestroyView.
        if (shouldUseOptimizedWebView()) {
            // Reset the preloaded article webview and release it
            WebPreloadManager.getInstance().articleReset();
            // Releasing the claim lets the next fragment's onCreateView adopt the preloaded view
            // again.
            WebPreloadManager.getInstance().setArticleWebviewInUse(false);
        } else {
            if (mBrowserWebView != null) {
                mBrowserWebView.destroy();
            }
        }
    }

    /**
     * True when this fragment's WebView is the same object the preload manager currently holds,
     * which is the adopted-preload case.
     */
    public boolean shouldUseOptimizedWebView() {
        return  (mBrowserWebView == WebPreloadManager.getInstance().getArticleWebview());
    }

    protected abstract Map<String, String> getAdditionalParamsForUrl(String url);

    /**
     * Posting queues the JavaScript load on the WebView's message queue instead of running it
     * during onActivityCreated.
     */
    protected void loadArticle() {
        // Runnable that loads the article into mBrowserWebView
        Runnable loadUrlRunnable = new Runnable() {
            @Override
            public void run() {
                // TODO, make sure 0 screen is still applicable and render update is not needed for render tree
                WebPreloadManager mPreloadManager = WebPreloadManager.getInstance();

                mPreloadManager.printNewsLog("onLoadStarted: ", (System.currentTimeMillis() - mPreloadManager.getClickTime()));
                if (isCurrent) {
                    Log.i("NimbleDroidV1", "Scenario.end ArticleOnLoadJavascript");
                }
                // Do the javascript instead of the normal load function
                // TODO if there's an error for the preloaded webview then just reload the article with the original load function
                isArticleLoaded = mPreloadManager.loadUrlJavascript(mBrowserWebView, mUrl, "News: ");
            }
        };
        // Javascript call using runnable
        mBrowserWebView.post(loadUrlRunnable);
    }

    private Intent getShareIntent() {
        Intent intent = new Intent();

        intent.setAction(android.content.Intent.ACTION_SEND);
        String url = mBrowserWebView.getUrl();
        // Falls back to the launch URL while the WebView reports no URL, for example before any
        // page has loaded.
        intent.putExtra(Intent.EXTRA_TEXT, processShareUrl(TextUtils.isEmpty(url) ? mUrl : url));
        intent.putExtra(Intent.EXTRA_SUBJECT, mBrowserWebView.getTitle());
        intent.setType("text/plain");

        return intent;
    }
    private void setShareIntent() {
        // Does nothing while no ShareActionProvider is set.
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(getShareIntent());
        }
    }

    protected abstract String processShareUrl(String url);
    protected abstract String processOpenNativeUrl(String url);
    protected abstract void trackShare(Intent intent);

    public void hideCustomView() {
        // Only acts while a fullscreen custom view is recorded; the client's onHideCustomView
        // override then clears mCustomView.
        if (mCustomView != null && mWebChromeClient != null) {
            mWebChromeClient.onHideCustomView();
        }
    }
}

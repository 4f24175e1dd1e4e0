/*
 * Hosts an in-app browser screen whose behaviour is set by Intent extras read in onCreate.
 * onCreate wires up the BrowserWebView, a JavaScript bridge named linklanguage and a chrome client
 * that handles fullscreen custom views. onPostCreate then builds the final URL from subclass
 * hooks, loads it and asks the subclass to load an ad. Menu items are kept or removed according to
 * the extras in onCreateOptionsMenu, and onPrepareOptionsMenu re-styles them whenever web view
 * callbacks call invalidateOptionsMenu. Subclasses supply ad loading, share tracking and URL
 * rewriting.
 */
package com.solrotix.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

import com.solrotix.adsdk.AdClientCallbacks;
import com.solrotix.sharedcomponents.R;
import com.solrotix.utilities.EspnUtils;

import java.util.Map;

/**
 * An extensible Activity the renders an {@link android.webkit.WebView} within an
 * Action Bar. The following extras are available:
 * <ul>
 * <li><code>BROWSER_URL</code> - The URL to load</li>
 * <li><code>BROWSER_CURRENT_ZONE</code> - The DFP zone</li>
 * <li><code>BROWSER_CURRENT_SECTION</code> - The section of the app</li>
 * <li><code>BROWSER_DBL_CLK_KEY</code> - Key for special targeting</li>
 * <li><code>BROWSER_LOAD_AD</code> - Boolean of whether to load a DFP Ad or not</li>
 * <li><code>BROWSER_ANIMATE</code> - Boolean of whether to animate as a full page or not</li>
 * <li><code>BROWSER_ALLOW_OPENING_IN_NATIVE_BROWSER</code> - Boolean of whether to allow opening in native browser</li>
 * <li><code>BROWSER_ALLOW_REFRESH</code> - Boolean of whether to allow refreshing</li>
 * <li><code>BROWSER_ALLOW_SHARE</code> - Boolean of whether to allow sharing</li>
 * <li><code>BROWSER_CUSTOM_ERROR_MESSAGE</code> - String of a custom error message to show</li>
 * <li><code>BROWSER_TOAST_CUSTOM_ERROR_MESSAGE</code> - String of a custom error message to show as a toast (ie: for ads that create redirect loops)</li>
 * </ul>
 */
public abstract class EspnWebBrowserActivity extends AppCompatActivity implements WebViewHelper, ShareActionProvider.OnShareTargetSelectedListener, AdClientCallbacks, EspnSimpleLinkLanguage.EspnLinkLanguageListener {

    public static final String BROWSER_URL = "browser_url";
    public static final String BROWSER_DBL_CLK_KEY = "browser_dbl_clk_key";
    public static final String BROWSER_LOAD_AD = "browser_load_ad";
    public static final String BROWSER_CURRENT_ZONE = "browser_current_zone";
    public static final String BROWSER_CURRENT_SECTION = "browser_current_section";
    public static final String BROWSER_ANIMATE = "browser_animate";
    public static final String BROWSER_ALLOW_OPENING_IN_NATIVE_BROWSER = "browser_allow_opening_in_native_browser";
    public static final String BROWSER_ALLOW_REFRESH = "browser_allow_refresh";
    public static final String BROWSER_ALLOW_SHARE = "browser_allow_share";
    public static final String BROWSER_ALLOW_WEB_HISTORY_NAVIGATING = "browser_allow_web_history_navigating";
    public static final String BROWSER_CUSTOM_ERROR_MESSAGE = "browser_custom_error_message";
    public static final String BROWSER_TOAST_CUSTOM_ERROR_MESSAGE = "browser_toast_custom_error_message";
    public static final String URL_IS_AD = "url_is_ad";
    public static final String EXTRA_BACK_NAVIGATION_ALLOWED = "extra_back_navigation_allowed";

    /**
     * Passed as the Toast duration; 0 is the value of Toast.LENGTH_SHORT.
     */
    private static final int TOAST_LENGTH = 0;

    /**
     * Start URL from BROWSER_URL. It is also the fallback for sharing and for opening natively
     * while the web view has no current URL.
     */
    private String mUrl;
    protected String mCurrentZone;
    protected String mDblClkKey;
    protected boolean mLoadAd;
    protected String mCurrentSection;
    private boolean mAnimate;
    private boolean mAllowOpeningInNativeBrowser;
    private boolean mAllowRefresh;
    private boolean mAllowShare;
    private boolean mAllowWebHistoryNavigating;
    /**
     * True while a page loads; onPrepareOptionsMenu swaps the refresh icon for a progress action
     * view while it is set.
     */
    private boolean mRefreshMode;
    private String mCustomErrorMessage = null;
    private String mToastCustomErrorMessage = null;
    protected View mAdSafeView;
    protected ViewGroup mAdContainer;
    private ShareActionProvider mShareActionProvider;
    private ProgressBar mProgressBar;
    protected BrowserWebView mBrowserWebView;
    /**
     * When true, onPostCreate skips the subclass's extra query parameters, so an ad URL is loaded
     * unchanged unless a redirect replaces it.
     */
    private boolean urlIsAd;
    protected boolean mIsBackNavigationAllowed;
    private EspnWebChromeClient mWebChromeClient = null;
    /**
     * Fullscreen view currently shown by the chrome client, kept in sync by the anonymous subclass
     * built in onCreate; non-null means back must leave fullscreen first.
     */
    private View mCustomView = null;

    /**
     * Required by WebViewHelper. This activity loads its URL in onPostCreate instead, so the call
     * does nothing.
     */
    @Override
    public void showBrowser(String url) {
    }

    @Override
    public void closeBrowser() {
        finish();
        if (mAnimate) {
            overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Overriding finish gives exits that go through finish, such as the home item and
        // closeBrowser, the slide-down exit animation when BROWSER_ANIMATE was true.
        if (mAnimate) {
            overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
        }
    }

    /**
     * Ad client callback that reveals the ad area once an ad arrives; onAdLoadFail hides it again.
     * Both rely on mAdSafeView having been found in onCreate.
     */
    public void onAdLoaded() {
        if (mAdSafeView.getVisibility() == View.GONE) {
            mAdSafeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdCollapsed() {
        //TODO to handle expand and collapse case.
    }

    @Override
    public void onAdExpanded() {
        //TODO to handle expand and collapse case.
    }

    @Override
    public void onAdDismissed() {
        //TODO to handle dismiss case.
    }

    @Override
    public void onAdLoadFail() {
        if (mAdSafeView.getVisibility() == View.VISIBLE) {
            mAdSafeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back unwinds in order: leave fullscreen video, then step back in web history, and close
        // the activity only when neither applies.
        if (mCustomView != null) {
            hideCustomView();
        } else if (mBrowserWebView != null && mBrowserWebView.canGoBack()) {
            mBrowserWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu mnu) {
        MenuInflater mi = getMenuInflater();
        mi.inflate(R.menu.browser, mnu);

        // remove/add "Open in Native Browser"
        if (!mAllowOpeningInNativeBrowser) {
            MenuItem openNative = mnu.findItem(R.id.in_app_browser_open_native);
            mnu.removeItem(openNative.getItemId());
        }

        // remove/add "Refresh"
        if (!mAllowRefresh) {
            MenuItem refresh = mnu.findItem(R.id.in_app_browser_refresh);
            mnu.removeItem(refresh.getItemId());
        }

        // remove/add "Share"
        MenuItem share = mnu.findItem(R.id.in_app_browser_share);
        // The share provider gets an intent built from the current page now, and again each time
        // the share item is selected.
        if (mAllowShare) {
            mShareActionProvider = new ShareActionProvider(this);
            mShareActionProvider.setOnShareTargetSelectedListener(this);
            MenuItemCompat.setActionProvider(share, mShareActionProvider);
            setShareIntent();
        } else {
            mnu.removeItem(share.getItemId());
        }

        // remove/add "Forward"
        if (!mAllowWebHistoryNavigating) {
            MenuItem forward = mnu.findItem(R.id.in_app_browser_forward);
            mnu.removeItem(forward.getItemId());
            MenuItem backward = mnu.findItem(R.id.in_app_browser_back);
            mnu.removeItem(backward.getItemId());
        }

        return (true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The action bar's up arrow closes the browser, applying the exit animation when mAnimate
        // is set.
        if (i == android.R.id.home) {
            finish();
            if (mAnimate) {
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
            return (true);
        } else if (i == R.id.in_app_browser_open_native) {
            openNativeBrowser();
            return (true);

        } else if (i == R.id.in_app_browser_back) {
            if (mBrowserWebView != null && mBrowserWebView.canGoBack()) {
                mBrowserWebView.goBack();
            }
            return (true);

        } else if (i == R.id.in_app_browser_forward) {
            if (mBrowserWebView != null && mBrowserWebView.canGoForward()) {
                mBrowserWebView.goForward();
            }
            return (true);

        } else if (i == R.id.in_app_browser_refresh) {
            if (mBrowserWebView != null) {
                mBrowserWebView.reload();
            }
            return (true);

        } else if (i == R.id.in_app_browser_share) {
            // Rebuilds the share intent from the page now shown. The chooser is started from the
            // application context, which requires FLAG_ACTIVITY_NEW_TASK.
            setShareIntent();
            getApplicationContext().startActivity(getShareIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

        return (super.onOptionsItemSelected(item));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each invalidateOptionsMenu and re-styles the existing refresh and arrow items
        // from current state instead of rebuilding the menu.
        if (mAllowRefresh) {
            MenuItem refreshItem = menu.findItem(R.id.in_app_browser_refresh);

            if (refreshItem != null) {
                // While loading, the refresh item shows the refresh_bar layout; once loading
                // stops, its icon is set back.
                if (mRefreshMode) {
                    refreshItem.setActionView(R.layout.refresh_bar);
                } else {
                    refreshItem.setIcon(R.drawable.refresh);
                }
            }
        }

        if (mAllowWebHistoryNavigating) {
            MenuItem forwardItem = menu.findItem(R.id.in_app_browser_forward);
            // The arrows stay in the menu but show a disabled icon when the web view cannot move
            // that way; selecting them then does nothing.
            if (mBrowserWebView != null && mBrowserWebView.canGoForward() && forwardItem != null) {
                forwardItem.setIcon(R.drawable.browser_forward);
            } else if (forwardItem != null) {
                forwardItem.setIcon(R.drawable.browser_forward_disabled);
            }

            MenuItem backItem = menu.findItem(R.id.in_app_browser_back);
            if (mBrowserWebView != null && mBrowserWebView.canGoBack() && backItem != null) {
                backItem.setIcon(R.drawable.browser_back);
            } else if (backItem != null) {
                backItem.setIcon(R.drawable.browser_back_disabled);
            }
        }

        return (super.onPrepareOptionsMenu(menu));
    }

    /**
     * Subclass hook, called when the user picks a target from the share provider.
     */
    abstract protected void trackShare(Intent intent);

    @Override
    public boolean onShareTargetSelected(ShareActionProvider provider, Intent intent) {
        trackShare(intent);
        return (true);
    }

    @Override
    public void setBackEnabled(boolean enabled) {
        // The enabled flag is not read here. Invalidating the menu lets onPrepareOptionsMenu ask
        // the web view for canGoBack and canGoForward directly.
        invalidateOptionsMenu();
    }

    @Override
    public void setForwardEnabled(boolean enabled) {
        invalidateOptionsMenu();
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The two error extras act independently. The custom HTML replaces the failed page, and
        // the toast text is shown as well; each is applied only when its extra was supplied.
        if (mCustomErrorMessage != null) {
            view.loadData(mCustomErrorMessage, "text/html; charset=UTF-8", null);
        }

        if (mToastCustomErrorMessage != null) {
            Toast.makeText(getApplicationContext(), mToastCustomErrorMessage, TOAST_LENGTH).show();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Same handling as onReceivedError, applied to HTTP error responses.
        if (mCustomErrorMessage != null) {
            view.loadData(mCustomErrorMessage, "text/html; charset=UTF-8", null);
        }

        if (mToastCustomErrorMessage != null) {
            Toast.makeText(getApplicationContext(), mToastCustomErrorMessage, TOAST_LENGTH).show();
        }
    }

    @Override
    public void setLoadingAnimationVisibility(boolean visible) {
        // Bridges the web view's loading state to startRefresh and stopRefresh.
        if (visible) {
            startRefresh();
        } else {
            stopRefresh();
        }
    }

    /**
     * Subclass hook returning query parameters appended to the start URL when it is not an ad;
     * null adds none.
     */
    abstract protected Map<String, String> getAdditionalParamsForUrl(String url);

    /**
     * Subclass hook. A null or empty result keeps the built URL; any other value replaces it
     * entirely.
     */
    abstract protected String getRedirectUrl(String url);

    /**
     * Shows the progress bar and invalidates the menu so onPrepareOptionsMenu swaps in the
     * refresh_bar view; stopRefresh reverses both.
     */
    public void startRefresh() {
        mRefreshMode = true;
        mProgressBar.setVisibility(View.VISIBLE);
        invalidateOptionsMenu();
    }

    public void stopRefresh() {
        mRefreshMode = false;
        mProgressBar.setVisibility(View.GONE);
        invalidateOptionsMenu();
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser);

        // These lookups must follow setContentView. The helper lets the web view report errors,
        // loading and history changes back to this activity.
        mBrowserWebView = (BrowserWebView)findViewById(R.id.espn_browser_web_view);
        mBrowserWebView.setHelper(this);
        mProgressBar = (ProgressBar)findViewById(R.id.progressBar);

        // Page JavaScript can reach the EspnSimpleLinkLanguage object as window.linklanguage, with
        // this activity as its listener.
        mBrowserWebView.addJavascriptInterface(new EspnSimpleLinkLanguage(this, this), "linklanguage");

        final Intent intent = getIntent();

        mUrl = intent.getStringExtra(BROWSER_URL);
        mDblClkKey = intent.getStringExtra(BROWSER_DBL_CLK_KEY);
        // Ads load unless the extra says otherwise. Every other boolean extra defaults to false,
        // so those features must be switched on explicitly.
        mLoadAd = intent.getBooleanExtra(BROWSER_LOAD_AD, true);
        mCurrentZone = intent.getStringExtra(BROWSER_CURRENT_ZONE);
        mCurrentSection = intent.getStringExtra(BROWSER_CURRENT_SECTION);
        mAnimate = intent.getBooleanExtra(BROWSER_ANIMATE, false);
        mAllowOpeningInNativeBrowser = intent.getBooleanExtra(BROWSER_ALLOW_OPENING_IN_NATIVE_BROWSER, false);
        mAllowRefresh = intent.getBooleanExtra(BROWSER_ALLOW_REFRESH, false);
        mAllowShare = intent.getBooleanExtra(BROWSER_ALLOW_SHARE, false);
        mAllowWebHistoryNavigating = intent.getBooleanExtra(BROWSER_ALLOW_WEB_HISTORY_NAVIGATING, false);
        mAdContainer = (ViewGroup)findViewById(R.id.espn_browser_ad_container);
        mAdSafeView = findViewById(R.id.espn_browser_ad_safe);

        mCustomErrorMessage = intent.getStringExtra(BROWSER_CUSTOM_ERROR_MESSAGE);
        mToastCustomErrorMessage = intent.getStringExtra(BROWSER_TOAST_CUSTOM_ERROR_MESSAGE);

        FrameLayout contentView = (FrameLayout)findViewById(R.id.fullscreen_custom_content);

        // The anonymous subclass mirrors the chrome client's fullscreen view into mCustomView, so
        // onBackPressed and hideCustomView can tell whether fullscreen is active.
        mWebChromeClient = new EspnWebChromeClient(this, mBrowserWebView) {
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
        // mCustomView is still null at this point. The ad container is the view hidden while
        // fullscreen is shown. No loading listener is given, so pop-up navigations fall back to
        // this web view.
        mWebChromeClient.initClient(mCustomView, contentView, mAdContainer, null);
        mBrowserWebView.setWebChromeClient(mWebChromeClient);

        urlIsAd = intent.getBooleanExtra(URL_IS_AD, false);

        mIsBackNavigationAllowed = intent.getBooleanExtra(EXTRA_BACK_NAVIGATION_ALLOWED, false);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // With no start URL, no page is loaded and no ad is requested.
        if (! TextUtils.isEmpty(mUrl)) {
            String url = mUrl;

            if (!urlIsAd) {
                // Each returned entry is appended in turn, so two entries mean two addParamToUrl
                // calls before the redirect lookup.
                Map<String, String> additionalParams = getAdditionalParamsForUrl(mUrl);
                if (additionalParams != null) {
                    for (Map.Entry<String, String> param : additionalParams.entrySet()) {
                        url = EspnUtils.addParamToUrl(url, param.getKey(), param.getValue());
                    }
                }
            }
            // The redirect hook sees the URL after the parameters were added, and a non-empty
            // result is used as it stands.
            String preAdRedirectUrl = getRedirectUrl(url);
            if (!TextUtils.isEmpty(preAdRedirectUrl)) {
                // load the redirect url instead when one is provided
                url = preAdRedirectUrl;
            }
            if (mBrowserWebView != null) {
                mBrowserWebView.loadUrl(url);
            }
            // The ad is requested only after the page load has been started.
            loadAd();
        }

        super.onPostCreate(savedInstanceState);
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        // pause the web view while the activity is in the background
        if (mBrowserWebView != null) {
            // Paused while the activity is in the background; onResume resumes it after
            // super.onResume.
            mBrowserWebView.pause();
        }
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        // resume the web view paused in onPause
        super.onResume();
        if (mBrowserWebView != null) {
            mBrowserWebView.resume();
        }
    }

    abstract protected void loadAd();

    abstract protected String processShareUrl(String url);

    abstract protected String processOpenNativeUrl(String url);

    /**
     * Builds an ACTION_SEND text intent. The subject is the page title, and the text is the
     * current page URL, or mUrl when the web view has none yet, passed through processShareUrl.
     */
    private Intent getShareIntent() {
        final String url;
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (mBrowserWebView != null) {
            url = mBrowserWebView.getUrl();
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, mBrowserWebView.getTitle());
        } else {
            url = "";
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, processShareUrl(TextUtils.isEmpty(url) ? mUrl : url));
        shareIntent.setType("text/plain");

        return shareIntent;
    }

    private void openNativeBrowser() {
        final String url;
        if (mBrowserWebView != null) {
            url = mBrowserWebView.getUrl();
        } else {
            url = "";
        }
        String fixedUrl = processOpenNativeUrl(TextUtils.isEmpty(url) ? mUrl : url);
        if (! fixedUrl.startsWith("http://") && ! fixedUrl.startsWith("https://")) {
            fixedUrl = "http://" + fixedUrl;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        if (! TextUtils.isEmpty(fixedUrl)) {
            intent.setData(Uri.parse(fixedUrl));
            startActivity(intent);
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has created the provider, which happens only when
     * sharing is allowed.
     */
    private void setShareIntent() {
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(getShareIntent());
        }
    }

    public void hideCustomView() {
        if (mCustomView == null) {
            // Fullscreen not active, nothing to do
            return;
        }

        // Leaves fullscreen through the chrome client; its override in onCreate then clears
        // mCustomView.
        if (mWebChromeClient != null) {
            mWebChromeClient.onHideCustomView();
        }
    }
}

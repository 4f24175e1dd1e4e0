/*
 * Hosts an in-app browser whose WebView and menu are configured by intent extras. onCreate reads
 * the extras, connects the WebView's helper callbacks to this activity and adds a JavaScript
 * bridge whose listener is also this activity. onPostCreate then builds the final URL from
 * subclass parameters, loads it and asks for an ad. Loading and history changes call
 * invalidateOptionsMenu, so onPrepareOptionsMenu redraws the refresh, back and forward items from
 * the mRefreshMode flag and the WebView's own history. Subclasses supply share tracking, URL
 * rewriting, extra URL parameters, ad loading and the link-language listener callbacks.
 */
package com.solrotix.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;

import com.solrotix.adsdk.AdClientCallbacks;
import com.solrotix.adsdk.AdView;
import com.solrotix.sharedcomponents.R;
import com.solrotix.utilities.EspnUtils;

import java.util.Iterator;
import java.util.Map;

/**
 * <code>Activity</code> hosting an in-app web browser
 */
public abstract class EspnSupportWebBrowserActivity extends AppCompatActivity implements WebViewHelper,
        ShareActionProvider.OnShareTargetSelectedListener,
        AdClientCallbacks,
        EspnSimpleLinkLanguage.EspnLinkLanguageListener {

    // Input Parameters
    public static final String BROWSER_URL = "browser_url";
    /**
     * Extra keys read once in onCreate. BROWSER_LOAD_AD defaults to true; every other boolean
     * defaults to false, so a menu feature stays off unless the caller enables it.
     */
    public static final String BROWSER_ANIMATE = "browser_animate";
    public static final String BROWSER_DBL_CLK_KEY = "browser_dbl_clk_key";
    public static final String BROWSER_LOAD_AD = "browser_load_ad";
    public static final String BROWSER_CURRENT_ZONE = "browser_current_zone";
    public static final String BROWSER_CURRENT_SECTION = "browser_current_section";
    public static final String BROWSER_ALLOW_OPENING_IN_NATIVE_BROWSER = "browser_allow_opening_in_native_browser";
    public static final String BROWSER_ALLOW_REFRESH = "browser_allow_refresh";
    public static final String BROWSER_ALLOW_SHARE = "browser_allow_share";
    public static final String BROWSER_ALLOW_WEB_HISTORY_NAVIGATING = "browser_allow_web_history_navigating";

    // Custom error message for the browser
    public static final String BROWSER_CUSTOM_ERROR_MESSAGE = "browser_custom_error_message";
    /**
     * HTML that onReceivedError loads into the failing WebView; when null, nothing replaces the
     * page.
     */
    private String mCustomErrorMessage = null;

    // Custom Toast error message for the browser
    public static final String BROWSER_TOAST_CUSTOM_ERROR_MESSAGE = "browser_toast_custom_error_message";
    /**
     * Text shown as a short toast on a load error; when null, no toast appears.
     */
    private String mToastCustomErrorMessage = null;
    private static final int TOAST_LENGTH = Toast.LENGTH_SHORT;

    // Custom Ad
    protected ViewGroup mAdContainer;
    /**
     * Shown when an ad loads and hidden when it fails, so the ad area only takes space while it
     * holds an ad.
     */
    protected View mAdSafeView;
    protected AdView mAdView;

    private BrowserWebView  mBrowserWebView;
    private ProgressBar     mProgressBar;

    private ShareActionProvider mShareActionProvider;

    /**
     * Fixed in onCreate; onCreateOptionsMenu uses them to decide which menu items to keep.
     */
    private boolean         mAllowOpeningInNativeBrowser;
    private boolean         mAllowRefresh;
    private boolean         mAllowShare;
    private boolean         mAllowWebHistoryNavigating;

    private String          mUrl;
    /**
     * True while a page is loading; onPrepareOptionsMenu reads it to choose between the spinner
     * layout and the refresh icon.
     */
    private boolean         mRefreshMode;
    private boolean         mAnimate;

    /**
     * Protected so a subclass's loadAd can use these launch values.
     */
    protected String        mDblClkKey;
    protected boolean       mLoadAd;
    protected String        mCurrentZone;
    protected String        mCurrentSection;

    protected int mTitle = R.string.blank;

    //Abstract methods
    protected abstract void trackShare(Intent i);
    protected abstract String processOpenNativeUrl(String url);
    protected abstract Map<String, String> getAdditionalParamsForUrl(String url);
    protected abstract void loadAd();
    protected abstract String processShareUrl(String url);

    /**
     * Closes the browser and, when mAnimate is set, replaces the default exit transition with a
     * slide-down.
     */
    @Override
    public void closeBrowser () {
        finish();
        if (mAnimate) {
            overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (mAnimate) {
            overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
        }
    }

    @Override
    public void showBrowser(String url) { }

    @Override
    public void onAdCollapsed(){}

    @Override
    public void onAdDismissed() {}

    @Override
    public void onAdExpanded() {}

    /**
     * Shows the ad area once an ad arrives; onAdLoadFail hides it again.
     */
    public void onAdLoaded(){
        if(this.mAdSafeView.getVisibility() == View.GONE){
            this.mAdSafeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdLoadFail() {
        if(this.mAdSafeView.getVisibility() == View.VISIBLE){
            this.mAdSafeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and leaves the activity only when there is no
        // earlier page.
        if(mBrowserWebView.canGoBack()) {
            mBrowserWebView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    //region Create and Options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the full menu, then removes each item whose flag is off. Each findItem call
        // expects R.menu.browser to define that id.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.browser, menu);
        if (!mAllowOpeningInNativeBrowser) {
            menu.removeItem(menu.findItem(R.id.in_app_browser_open_native).getItemId());
        }
        if (!mAllowRefresh) {
            menu.removeItem(menu.findItem(R.id.in_app_browser_refresh).getItemId());
        }
        MenuItem shareItem = menu.findItem(R.id.in_app_browser_share);
        if (mAllowShare) {
            // The provider is stored so that later setShareIntent calls can point it at the page
            // currently shown.
            mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(shareItem);
            mShareActionProvider.setOnShareTargetSelectedListener(this);
            setShareIntent();
        } else {
            menu.removeItem(shareItem.getItemId());
        }
        if (!mAllowWebHistoryNavigating) {
            menu.removeItem(menu.findItem(R.id.in_app_browser_forward).getItemId());
            menu.removeItem(menu.findItem(R.id.in_app_browser_back).getItemId());
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the browser. Back and forward do nothing when there is no history in that
        // direction, but they still report the click as handled.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            if (mAnimate) {
                overridePendingTransition(R.anim.activity_no_anim, R.anim.slide_down);
            }
            return true;
        } else if (id == R.id.in_app_browser_open_native) {
            openNativeBrowser();
            return true;
        } else if (id == R.id.in_app_browser_back) {
            if (mBrowserWebView.canGoBack()){
                mBrowserWebView.goBack();
            }
            return true;
        } else if (id == R.id.in_app_browser_forward) {
            if (mBrowserWebView.canGoForward()){
                mBrowserWebView.goForward();
            }
            return true;
        } else if (id == R.id.in_app_browser_refresh) {
            mBrowserWebView.reload();
            return true;
        } else if (id == R.id.in_app_browser_share) {
            // Refreshes the share intent, then falls through so that super decides the return
            // value.
            setShareIntent();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each invalidateOptionsMenu call. In refresh mode the refresh item shows the
        // refresh_bar layout; otherwise it gets the static icon back.
        if(mAllowRefresh){
            MenuItem refreshItem = menu.findItem(R.id.in_app_browser_refresh);
            if (mRefreshMode) {
                MenuItemCompat.setActionView(refreshItem, R.layout.refresh_bar);
            } else if (!mRefreshMode && refreshItem != null){
                refreshItem.setIcon(R.drawable.refresh);
            }
        }
        if(mAllowWebHistoryNavigating){
            // Each navigation icon shows the enabled or disabled drawable from the WebView's
            // current history. The null checks cover items that were not found in the menu.
            MenuItem forwardNavItem = menu.findItem(R.id.in_app_browser_forward);
            if(mBrowserWebView.canGoForward() && forwardNavItem != null) {
                forwardNavItem.setIcon(R.drawable.browser_forward);
            } else if (forwardNavItem != null) {
                forwardNavItem.setIcon(R.drawable.browser_forward_disabled);
            }

            MenuItem backNavItem = menu.findItem(R.id.in_app_browser_back);
            if(mBrowserWebView.canGoBack() && backNavItem != null) {
                backNavItem.setIcon(R.drawable.browser_back);
            } else if (backNavItem != null){
                backNavItem.setIcon(R.drawable.browser_back_disabled);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }
    //endregion

    @Override
    public boolean onShareTargetSelected(ShareActionProvider shareActionProvider, Intent intent) {
        // Passes the chosen share intent to the subclass for tracking.
        trackShare(intent);
        return true;
    }

    @Override
    public void setBackEnabled (boolean enable) {
        // The enable flag is not read; rebuilding the menu is enough, because onPrepareOptionsMenu
        // asks the WebView itself.
        ActivityCompat.invalidateOptionsMenu(this);
    }

    @Override
    public void setForwardEnabled (boolean enable) {
        ActivityCompat.invalidateOptionsMenu(this);
    }

    @Override
    public void onReceivedError (WebView view , int errorCode , String description , String failingUrl) {
        // The two error outputs are independent: either one, both or neither may appear.
        if (mCustomErrorMessage != null) {
            view.loadData(mCustomErrorMessage, "text/html; charset=UTF-8", null);
        }
        if (mToastCustomErrorMessage != null) {
            Context context = getApplicationContext();
            Toast toast = Toast.makeText(context, mToastCustomErrorMessage, TOAST_LENGTH);
            toast.show();
        }
    }

    @Override
    public void setLoadingAnimationVisibility (boolean isVisible) {
        // Maps the helper's loading state onto refresh mode.
        if (isVisible) {
            startRefresh();
        } else {
            stopRefresh();
        }
    }

    public void startRefresh() {
        // The flag is set before the menu is invalidated, so the next prepare pass shows the
        // spinner.
        mRefreshMode = true;
        mProgressBar.setVisibility(View.VISIBLE);
        ActivityCompat.invalidateOptionsMenu(this);
    }

    public void stopRefresh() {
        mRefreshMode = false;
        mProgressBar.setVisibility(View.GONE);
        ActivityCompat.invalidateOptionsMenu(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.browser_support);

        mBrowserWebView = (BrowserWebView) findViewById(R.id.espn_browser_web_view);
        // Routes the WebView's callbacks, such as errors, loading state and history changes, to
        // this activity.
        mBrowserWebView.setHelper(this);

        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Page script reaches the bridge under the name "linklanguage". This activity is both its
        // context and its listener, and the bridge is added before onPostCreate loads any page.
        mBrowserWebView.addJavascriptInterface(new EspnSimpleLinkLanguage(this, this), "linklanguage");

        Intent i = getIntent();
        mUrl = i.getStringExtra(BROWSER_URL);
        mDblClkKey = i.getStringExtra(BROWSER_DBL_CLK_KEY);
        mLoadAd = i.getBooleanExtra(BROWSER_LOAD_AD, true);
        mCurrentZone = i.getStringExtra(BROWSER_CURRENT_ZONE);
        mCurrentSection = i.getStringExtra(BROWSER_CURRENT_SECTION);
        mAnimate = i.getBooleanExtra(BROWSER_ANIMATE, false);

        mAllowOpeningInNativeBrowser = i.getBooleanExtra(BROWSER_ALLOW_OPENING_IN_NATIVE_BROWSER, false);
        mAllowRefresh = i.getBooleanExtra(BROWSER_ALLOW_REFRESH, false);
        mAllowShare = i.getBooleanExtra(BROWSER_ALLOW_SHARE, false);
        mAllowWebHistoryNavigating = i.getBooleanExtra(BROWSER_ALLOW_WEB_HISTORY_NAVIGATING, false);

        this.mAdContainer = (ViewGroup) findViewById(R.id.espn_browser_ad_container);
        this.mAdSafeView = findViewById(R.id.espn_browser_ad_safe);

        mCustomErrorMessage = i.getStringExtra(BROWSER_CUSTOM_ERROR_MESSAGE);
        mToastCustomErrorMessage = i.getStringExtra(BROWSER_TOAST_CUSTOM_ERROR_MESSAGE);

    }

    /**
     * Load url to Browser web view
     * @param savedInstanceState - Outstate
     */
    @Override
    protected void onPostCreate (Bundle savedInstanceState) {
        // With a null or empty URL nothing loads and no ad is requested. Otherwise each entry from
        // getAdditionalParamsForUrl is passed to EspnUtils.addParamToUrl in the map's iteration
        // order, and each call takes the previous result as its input.
        if(!TextUtils.isEmpty (mUrl)) {
            String url = mUrl;

            Map<String, String> params = getAdditionalParamsForUrl(url);
            if(params != null) {
                Iterator it = params.entrySet().iterator();
                while(it.hasNext()) {
                    Map.Entry pairs = (Map.Entry)it.next();
                    url =  EspnUtils.addParamToUrl(url, (String)pairs.getKey(), (String)pairs.getValue());
                }
            }

            mBrowserWebView.loadUrl(url);
            // The ad is requested only after the page load has started.
            loadAd();
        }
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause and resumed after super.onResume.
        if (mBrowserWebView != null)
            mBrowserWebView.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBrowserWebView != null) {
            mBrowserWebView.resume();
        }
    }

    //region Share
    private Intent getShareIntent() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        // Falls back to the launch URL while the WebView has no current URL, and lets the subclass
        // rewrite the link. The page title becomes the subject.
        String currentUrl = mBrowserWebView.getUrl();
        String urlToBeShared = processShareUrl(TextUtils.isEmpty(currentUrl) ? mUrl : currentUrl);
        shareIntent.putExtra(Intent.EXTRA_TEXT, urlToBeShared);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mBrowserWebView.getTitle());

        shareIntent.setType("text/plain");

        return shareIntent;
    }

    private void openNativeBrowser() {
        String currentUrl = mBrowserWebView.getUrl();
        String urlToBeOpened = processOpenNativeUrl(TextUtils.isEmpty(currentUrl) ? mUrl : currentUrl);

        if (!urlToBeOpened.startsWith("http://") && !urlToBeOpened.startsWith("https://")) {
            urlToBeOpened = "http://" + urlToBeOpened;
        }

        final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        if (!TextUtils.isEmpty(urlToBeOpened)) {
            browserIntent.setData(Uri.parse(urlToBeOpened));
            startActivity(browserIntent);
        }
    }

    private void setShareIntent() {
        // The provider is null until the menu has been created with sharing allowed, so earlier
        // calls do nothing.
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(getShareIntent());
        }
    }
    //endregion
}

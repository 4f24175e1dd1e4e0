/*
 * Shows one article page in a web view, as one page among several selected by visibility hints,
 * and wires it to article sessions, sharing, scroll reporting and a sponsored-links JavaScript
 * call. Article id, position, share data and widget ids come from the arguments built by
 * newInstance on first creation, or from onSaveInstanceState after recreation. Each time the page
 * becomes the selected one, setUserVisibleHint starts a session through WebArticleCallbacks;
 * losing selection stops it. Once a load completes, outBrainSetup and initiateOutBrain run
 * mOutBrainCallBack in the page through a Timer, at most once per selection. Many base-class hooks
 * are overridden as no-ops or identity functions.
 */
package com.solrotix.everscroll.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solrotix.everscroll.EverscrollManager;
import com.solrotix.everscroll.utils.ArticleData;
import com.solrotix.everscroll.utils.EBNetworkError;
import com.solrotix.everscroll.utils.EverscrollUtilsKt;
import com.solrotix.everscroll.utils.SnackMessage;
import com.solrotix.share.ShareData;
import com.solrotix.share.ShareUtils;
import com.solrotix.sharedcomponents.R;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.utilities.LogHelper;
import com.solrotix.web.BrowserWebView;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment that shows/renders a web page inside a WebView.
 */
public class WebBrowserFragment extends EspnWebBrowserFragment {
    /**
     * Log tag used by initiateOutBrain and onScroll.
     */
    public static final String TAG = WebBrowserFragment.class.getName();

    /**
     * Bare JavaScript function name; setupOutbrainInfo appends an argument list to it to build
     * mOutBrainCallBack.
     */
    public static final String OUTBRAIN_CALLBACK_NAME = "espn_ui.Helpers.sponsored_links.initOutbrainExternal";
    /**
     * Used as a key both in the newInstance arguments and in saved state, so onCreate can read
     * either source with the same key.
     */
    public static final String ARTICLE_ID = "article_id";
    public static final String ARTICLE_POSITION = "article_position";
    public static final String NEWS_CONTENT_DATA = "news_content_data";
    public static final String SHOW_SHARE_MENU = "show_share_menu";
    /**
     * Written only to saved state, never to the arguments bundle.
     */
    public static final String KEY_SAVED_IS_VISIBLE = "is_visible_fragment";
    /**
     * Stores scroll position as a fraction of view height, e.g. scrollY 600 on a 1200 px view
     * saves 0.5, which onViewStateRestored multiplies by the measured height.
     */
    private static final String KEY_POSITION = "position";
    /**
     * The two widget-id keys are written to the arguments and to saved state, and read back in
     * setupOutbrainInfo.
     */
    private static final String OUTBRAIN_COMPLIANT_ID = "OBCompliantID";
    private static final String OUTBRAIN_NON_COMPLIANT_ID = "OBNonCompliantID";
    /**
     * onScroll stops reporting once the computed percentage is strictly greater than this.
     */
    private static final int NINTY_PERCENTAGE = 90;
    /**
     * Static, so it is shared by every instance: after any fragment shows the debug toast, none
     * shows another until some instance's onDestroy clears it.
     */
    private static boolean mIsHttpErrorShown;
    /**
     * Page-side JavaScript function that onScroll calls with an integer percentage.
     */
    private final String SCROLL_POSITION_METHOD = "scrollPosition";
    /**
     * If set to true, will go to about:blank instead of articlepage. The
     * default is true
     */
    private boolean mUseAboutBlankPage = true;
    /**
     * Saved under "PreviousOrientation" so setupOutbrainInfo can tell on recreation whether the
     * device was rotated.
     */
    private int mPrevOrientation;
    /**
     * Null until setArticleCallBacks runs; every session start or stop is skipped while it is
     * null.
     */
    private WebArticleCallbacks mWebArticleCallbacks;
    private String mArticleId;
    /**
     * Kept as a string and parsed with Integer.valueOf wherever a numeric position is needed.
     */
    private String mArticlePosition;
    /**
     * Supplies the share headline and URLs; when null, setShareIntent hides the share item.
     */
    private ArticleData mNewsContentData;
    /**
     * True while this page is the selected one; set in setUserVisibleHint and carried across
     * recreation via KEY_SAVED_IS_VISIBLE.
     */
    private boolean mIsSelectedFragment;
    /**
     * Keeps initiateOutBrain to one scheduled call per selection; setUserVisibleHint clears it
     * whenever the hint is false.
     */
    private boolean mIsOutBrainLoaded;
    /**
     * Set once a load completes, so a page that finished loading before it was selected can still
     * have the callback run when it becomes visible.
     */
    private boolean mIsPageLoaded;
    private ShareData mShareData;
    /**
     * Placeholder call with no arguments; onCreate replaces it through setupOutbrainInfo before
     * any load can use it.
     */
    private String mOutBrainCallBack = OUTBRAIN_CALLBACK_NAME + "()";
    /**
     * -1 only until onCreate; both restore paths fall back to 0 when the key is absent.
     */
    private int mContainerId = -1;
    /**
     * When false, onCreateOptionsMenu returns before adding any items.
     */
    private boolean loadShareMenu = true;
    /**
     * One-way latch: cleared once a percentage above 90 is sent and never set back to true in this
     * class.
     */
    private boolean mReportScrollPercentage = true;
    /**
     * Latest timer created by initiateOutBrain, kept so onDestroy can cancel a pending call.
     */
    private Timer mOutBrainTimer;

    /**
     * Public no-argument constructor lets the framework re-create the fragment; newInstance is
     * what supplies the arguments.
     */
    public WebBrowserFragment() {
    }

    /**
     * Convenience method for constructing the fragment
     *
     * @param newsContentData        - Article data
     * @param url                    - the url for loading web page
     * @param loadAd                 - for loading the ad
     * @param articleId              - for article id to use in the carousel
     * @param animate                - toggles animation
     * @param allowShare             - toggles a global share menu for the containing Activity
     * @param showBlankLoadingView   - toggle the blank loading view, which will be overlaid on top of the WebView
     *                               if set to true. This view is shown when the page is loading & disappears once the page
     *                               has completed load
     * @param hideScrollbar          - to hide the web view's scroll bars
     * @param hideSpinner            - to hide the web view's default loading spinner.
     * @param articlePosition        - Article Position
     * @param compliantOutbrainId    - compliant Outbrain Widget Id
     * @param nonCompliantOutbrainId - non compliant Outbrain Widget Id
     * @param isOrientationChanged   - if device is rotated
     * @return WebBrowserFragment
     */
    public static Fragment newInstance(Parcelable newsContentData, String url, boolean loadAd, String articleId, boolean animate,
                                       boolean allowShare, boolean showBlankLoadingView,
                                       boolean hideScrollbar, boolean hideSpinner,
                                       String articlePosition, boolean showShareMenu, int containerId,
                                       boolean showShadow, String compliantOutbrainId,
                                       String nonCompliantOutbrainId, boolean isOrientationChanged, boolean isSelectedFragment) {
        // Literal keys such as "browser_url", "browser_load_ad" and "browser_animate" are not read
        // anywhere in this class; the ones read back here are the article keys, share-menu flag,
        // container id, orientation flag, "isCurrent" and the two widget ids.
        Bundle args = new Bundle();
        Fragment fragment = new WebBrowserFragment();
        args.putString(ARTICLE_ID, articleId);
        args.putString("browser_url", url);
        args.putString(OUTBRAIN_COMPLIANT_ID, compliantOutbrainId);
        args.putString(OUTBRAIN_NON_COMPLIANT_ID, nonCompliantOutbrainId);
        args.putBoolean("browser_load_ad", loadAd);
        args.putBoolean("browser_animate", animate);
        args.putBoolean("browser_allow_share", allowShare);
        args.putBoolean("browser_show_shadow", showShadow);
        args.putBoolean("browser_show_blank_loading_view", showBlankLoadingView);
        args.putBoolean("browser_hide_scrollbar", hideScrollbar);
        args.putBoolean("browser_hide_spinner", hideSpinner);
        args.putString(ARTICLE_POSITION, articlePosition);
        args.putParcelable(NEWS_CONTENT_DATA, newsContentData);
        args.putBoolean("browser_show_share_menu", showShareMenu);
        args.putInt("browser_container_id", containerId);
        args.putBoolean("is_orientation_changed", isOrientationChanged);
        // Stored under "isCurrent", which onCreateView copies into isCurrent; it does not set
        // mIsSelectedFragment.
        args.putBoolean("isCurrent", isSelectedFragment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        // Saved state takes priority over the arguments, so values changed after creation, such as
        // mArticleId from setArticleCallBacks, survive recreation.
        if (savedInstanceState != null) {
            mIsSelectedFragment = savedInstanceState.getBoolean(KEY_SAVED_IS_VISIBLE, false);
            mArticleId = savedInstanceState.getString(ARTICLE_ID);
            mArticlePosition = savedInstanceState.getString(ARTICLE_POSITION);
            mNewsContentData = savedInstanceState.getParcelable(NEWS_CONTENT_DATA);
            loadShareMenu = savedInstanceState.getBoolean(SHOW_SHARE_MENU, true);
            mContainerId = savedInstanceState.getInt("browser_container_id", 0);
        } else if (getArguments() != null) {
            Bundle arguments = getArguments();
            mArticleId = arguments.getString(ARTICLE_ID);
            mArticlePosition = arguments.getString(ARTICLE_POSITION);
            mNewsContentData = arguments.getParcelable(NEWS_CONTENT_DATA);
            loadShareMenu = arguments.getBoolean("browser_show_share_menu", true);
            mContainerId = arguments.getInt("browser_container_id", 0);
        }
        // Runs after either branch and reads both bundles itself to pick the widget ids and build
        // the callback string.
        setupOutbrainInfo(savedInstanceState, getArguments());

        // Recorded after setupOutbrainInfo compared the saved orientation, so the next save
        // reflects the current one.
        mPrevOrientation = getResources().getConfiguration().orientation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requires arguments to be set, as newInstance does; getArguments() is dereferenced
        // without a null check.
        isCurrent = getArguments().getBoolean("isCurrent");
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The progress bar starts hidden; onLoadStarted shows it only when the host activity does
        // not implement WebBrowserFragmentCallBack.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start the page session
        if (mWebArticleCallbacks != null && !TextUtils.isEmpty(mArticlePosition)) {
            // The same start call is made from setUserVisibleHint; both require a non-empty
            // position string that parses as an integer.
            mWebArticleCallbacks.startArticleSession(mArticleId, Integer.valueOf(mArticlePosition), isFeaturePhoneExperience);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The degraded-mode snackbar appears only for the feature-phone experience, while visible,
        // and when the provider flags the message.
        SnackMessage snackMessage = EverscrollManager.getInstance().getDataProvider().getSnackMessage();
        if (isFeaturePhoneExperience && isVisible() && snackMessage != null && snackMessage.getShowDegradedMessage()) {
            EverscrollUtilsKt.showSnackbarMessage(getContext(), getView(), snackMessage.getMessage(), snackMessage.getDegradedMessageBackgroundColor(), snackMessage.getDegradedMessageTextColor());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume; nothing in this class sets it to false, so useAboutBlankOnPause
        // keeps returning true.
        mUseAboutBlankPage = true;
        if (mBrowserWebView != null) {
            // Forwards the fragment's resume and pause to the web view so its own pause handling
            // follows the fragment lifecycle.
            mBrowserWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBrowserWebView != null) {
            mBrowserWebView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_SAVED_IS_VISIBLE, this.mIsSelectedFragment);
        // Looks the web view up by id in mRootView rather than using mBrowserWebView.
        BrowserWebView espnBrowserWebView = (BrowserWebView) mRootView
                .findViewById(R.id.espn_browser_web_view);
        outState.putFloat(KEY_POSITION, (float) espnBrowserWebView.getScrollY()
                / (float) espnBrowserWebView.getHeight());

        // Null values are skipped; a missing key reads back as null in onCreate anyway.
        if (mArticleId != null) {
            outState.putString(ARTICLE_ID, mArticleId);
        }

        if (mArticlePosition != null) {
            outState.putString(ARTICLE_POSITION, mArticlePosition);
        }

        if (mNewsContentData != null) {
            outState.putParcelable(NEWS_CONTENT_DATA, mNewsContentData);
        }
        outState.putBoolean(SHOW_SHARE_MENU, loadShareMenu);
        outState.putInt("browser_container_id", mContainerId);
        outState.putString(OUTBRAIN_COMPLIANT_ID, mCompliantOutbrainId);
        outState.putString(OUTBRAIN_NON_COMPLIANT_ID, mNonCompliantOutbrainId);
        // Compared with the new orientation by setupOutbrainInfo after recreation.
        outState.putInt("PreviousOrientation", mPrevOrientation);
        super.onSaveInstanceState(outState);
    }

    /**
     * set the articles call backs
     *
     * @param webArticleCallbacks callback
     * @param articleId           article id
     */
    public void setArticleCallBacks(WebArticleCallbacks webArticleCallbacks, String articleId, String articleByLine, String articleHeadline) {
        // Fields are always stored, but byline and headline reach espnArticleLinkLanguage only if
        // it already exists; otherwise they are not kept.
        mWebArticleCallbacks = webArticleCallbacks;
        mArticleId = articleId;
        if (espnArticleLinkLanguage != null) {
            espnArticleLinkLanguage.setWebArticleCallbacks(mWebArticleCallbacks);
            espnArticleLinkLanguage.setArticleId(mArticleId);
            espnArticleLinkLanguage.setArticleByLine(articleByLine);
            espnArticleLinkLanguage.setArticleHeadline(articleHeadline);
        }
    }

    @Override
    public void setLoadingAnimationVisibility(boolean show) {
        super.setLoadingAnimationVisibility(show);
        if (mBrowserWebView != null
                && !TextUtils.isEmpty(mBrowserWebView.getUrl())) {
            mBrowserWebView.getUrl().equals("about:blank");
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The four-argument overload replaces the page with literal error markup and posts an
        // EBNetworkError; the request-based overload below ignores errors.
        view.loadData("ERROR".replace("%s", ""), "text/html; charset=UTF-8", null);
        dataProvider.sendErrorEventBus(new EBNetworkError());
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // no-op
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Shared static flag: once a toast has been shown, every later HTTP error in any instance
        // is ignored.
        if (mIsHttpErrorShown) {
            return;
        }

        int statusCode = errorResponse.getStatusCode();
        // Only a 404 for the main page URL (mUrl) is handled; other codes and failing
        // sub-resources pass silently.
        if (statusCode == HttpURLConnection.HTTP_NOT_FOUND && TextUtils.equals(mUrl, request.getUrl().toString())) {
            String reason = errorResponse.getReasonPhrase();
            if (TextUtils.isEmpty(reason)) {
                // Falls back to a translated message when the server sends no reason phrase.
                reason = EverscrollManager.getInstance().getDataProvider().getTranslation("error.article.loading");
            }
            Activity activity = getActivity();
            // The toast and the flag are limited to debug builds, so release builds never set
            // mIsHttpErrorShown.
            if (EverscrollManager.getInstance().getDataProvider().isDebugBuild() && activity != null && statusCode != -1 && !TextUtils.isEmpty(reason)) {
                Toast.makeText(activity.getApplicationContext(), statusCode + " : " + reason, Toast.LENGTH_LONG).show();
                mIsHttpErrorShown = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before super so a later fragment can show the debug toast again.
        mIsHttpErrorShown = false;
        super.onDestroy();

        // Detaches the callbacks so espnArticleLinkLanguage no longer reports to this fragment's
        // callbacks after destroy.
        if (espnArticleLinkLanguage != null) {
            espnArticleLinkLanguage.setWebArticleCallbacks(null);
        }
        // Cancels a callback still waiting on its delay.
        if (mOutBrainTimer != null) {
            mOutBrainTimer.cancel();
            mOutBrainTimer = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Returns before super, so a disabled share menu adds nothing at all.
        if (!loadShareMenu) {
            return;
        }
        super.onCreateOptionsMenu(menu, inflater);
        if (menu == null) {
            return;
        }
        // Removes every item already in the menu before inflating the article menu.
        menu.clear();
        inflater.inflate(R.menu.menu_article_viewer, menu);
        MenuItem menuItem = menu.findItem(R.id.action_share);
        if (menuItem != null) {
            setShareIntent(menuItem);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            String signature = EverscrollManager.getInstance().getDataProvider().getTranslation("sharing.signature");
            // Uses mShareData built by setShareIntent when the menu was created.
            ShareUtils.createChooser(getContext(), mShareData, signature, EverscrollManager.getInstance().getDataProvider().getSharedCompleteListener());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * check bundle and save outbrainIds
     *
     * @param savedInstanceState saved Bundle
     * @param bundle             passed in Bundle
     */
    private void setupOutbrainInfo(Bundle savedInstanceState, Bundle bundle) {
        // On rotation, the compliant field takes the non-compliant id, so both fields then hold
        // the non-compliant value; the "is_orientation_changed" argument triggers the same swap on
        // first creation.
        if (savedInstanceState != null) {
            if (savedInstanceState.getInt("PreviousOrientation") != getResources().getConfiguration().orientation) {
                mCompliantOutbrainId = savedInstanceState.getString(OUTBRAIN_NON_COMPLIANT_ID);
            } else {
                mCompliantOutbrainId = savedInstanceState.getString(OUTBRAIN_COMPLIANT_ID);
            }
            mNonCompliantOutbrainId = savedInstanceState.getString(OUTBRAIN_NON_COMPLIANT_ID);
        } else if (bundle != null) {
            if (bundle.getBoolean("is_orientation_changed", false)) {
                mCompliantOutbrainId = bundle.getString(OUTBRAIN_NON_COMPLIANT_ID);
            } else {
                mCompliantOutbrainId = bundle.getString(OUTBRAIN_COMPLIANT_ID);
            }

            mNonCompliantOutbrainId = bundle.getString(OUTBRAIN_NON_COMPLIANT_ID);
        }
        // With ad id a, version v and ids c and n, the call becomes the function name followed by
        // ('a','v','c','n'); without an ad id the first argument is the text 'null', and null
        // widget ids also become 'null' through concatenation.
        String googleAdvertisingID = EverscrollManager.getInstance().getDataProvider().getGoogleAdvertisingID();
        if (!TextUtils.isEmpty(googleAdvertisingID)) {
            mOutBrainCallBack = OUTBRAIN_CALLBACK_NAME + "('" + googleAdvertisingID + "','" + EverscrollManager.getInstance().getDataProvider().getAppVersionName() + "','" + mCompliantOutbrainId + "','" + mNonCompliantOutbrainId + "')";
        } else {
            mOutBrainCallBack = OUTBRAIN_CALLBACK_NAME + "('null','" + EverscrollManager.getInstance().getDataProvider().getAppVersionName() + "','" + mCompliantOutbrainId + "','" + mNonCompliantOutbrainId + "')";
        }
    }

    /**
     * set the Share  Intent
     *
     * @param menuItem MenuItem
     */
    private void setShareIntent(MenuItem menuItem) {
        // Prefers the short share URL and falls back to the long one when the short is empty.
        if (mNewsContentData == null) {
            menuItem.setVisible(false);
        } else {
            String signature = EverscrollManager.getInstance().getDataProvider().getTranslation("sharing.signature");
            Intent shareIntent = ShareUtils.getShareIntent(getActivity(), mNewsContentData.contentShareHeadline, !TextUtils.isEmpty(mNewsContentData.contentShortShareUrl) ? mNewsContentData.contentShortShareUrl : mNewsContentData.contentLongShareUrl, signature);
            if (shareIntent != null) {
                // Share data is tagged with the activity's task id and the label "Article".
                mShareData = new ShareData(shareIntent, Integer.toString(getActivity().getTaskId()), "Article");
                menuItem.setVisible(true);
            } else {
                menuItem.setVisible(false);
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Waits 250 ms so the web view has a measured height before converting the saved
            // fraction back to pixels.
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Guards against the view being torn down before the delayed task runs.
                    if (mRootView != null) {
                        final BrowserWebView espnBrowserWebView = (BrowserWebView) mRootView.findViewById(R.id.espn_browser_web_view);
                        espnBrowserWebView.scrollTo(0, (int) (savedInstanceState.getFloat(KEY_POSITION, 0.0f) * espnBrowserWebView.getMeasuredHeight()));
                    }
                }
            }, 250);
        }
    }

    @Override
    protected String processOpenNativeUrl(String url) {
        // Both URL hooks return the URL unchanged.
        return url;
    }

    @Override
    protected String processShareUrl(String url) {
        return url;
    }

    @Override
    public void overrideAndLoadUrl(String url) {
        // Links open in the mini browser through espnArticleLinkLanguage with no ad; empty URLs
        // are ignored.
        if (!TextUtils.isEmpty(url) && espnArticleLinkLanguage != null) {
            espnArticleLinkLanguage.loadMiniBrowserWithURLAndAd(url, null);
        }
    }

    @Override
    public void showBrowser(String url) {
        //no-op
    }

    @Override
    protected Map<String, String> getAdditionalParamsForUrl(String url) {
        return null;
    }

    @Override
    public void setBackEnabled(boolean backEnabled) {
        // no op
    }

    @Override
    public void setForwardEnabled(boolean forwardEnabled) {
        // no op
    }

    @Override
    protected void trackShare(Intent intent) {
        // no op
    }

    @Override
    public Map<String, String> getCustomCookies() {
        // Returns a single location cookie only when a country code is available, otherwise null.
        String countryCode = EverscrollManager.getInstance().getDataProvider().getCountryCode();
        if (TextUtils.isEmpty(countryCode)) {
            return null;
        }
        Map<String, String> cookies = new HashMap<>();
        cookies.put(LOCATION_COOKIE, countryCode);
        return cookies;
    }

    @Override
    public void onPageVisible() {
        // Logs milliseconds elapsed since the click time held by WebPreloadManager.
        WebPreloadManager.getInstance().printNewsLog("onPageVisible: ", (System.currentTimeMillis() - WebPreloadManager.getInstance().getClickTime()));
        if (isCurrent) {
            // The scenario-end marker is logged only for the fragment flagged current.
            LogHelper.i("NimbleDroidV1", "Scenario.end ArticlePageVisible");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Three cases: becoming visible marks this page selected, starts a session and, if already
        // loaded, runs the callback immediately; losing visibility while selected clears selection
        // and the load flag and stops the session; any other false hint only clears the flag.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.mIsSelectedFragment = isVisibleToUser;
            if (mWebArticleCallbacks != null && !TextUtils.isEmpty(mArticlePosition)) {
                mWebArticleCallbacks.startArticleSession(mArticleId, Integer.valueOf(mArticlePosition), isFeaturePhoneExperience);
            }
            if (mIsPageLoaded) {
                initiateOutBrain(false);
            }
        } else if (this.mIsSelectedFragment && !isVisibleToUser) {
            this.mIsSelectedFragment = false;
            mIsOutBrainLoaded = false;
            if (mWebArticleCallbacks != null) {
                mWebArticleCallbacks.stopArticleSession(mArticleId);
            }
        } else {
            mIsOutBrainLoaded = false;
        }
        // Requests a fresh layout whenever this page is the selected one.
        if (mBrowserWebView != null && mIsSelectedFragment) {
            mBrowserWebView.requestLayout();
        }
    }

    @Override
    public boolean useAboutBlankOnPause() {
        return mUseAboutBlankPage;
    }

    @Override
    public void onLoadStarted(WebView view, String url) {
        // Hidden for the whole load; onLoadComplete shows it again only when hasPreloadWebView is
        // true.
        mBrowserWebView.setVisibility(View.INVISIBLE);

        WebPreloadManager.getInstance().printNewsLog("onLoadStartedUrl: ", url);

        Activity activity = getActivity();
        // An activity implementing WebBrowserFragmentCallBack takes over the loading indicator;
        // otherwise this fragment's own progress bar is shown.
        if (activity instanceof WebBrowserFragmentCallBack) {
            ((WebBrowserFragmentCallBack) activity).onWebBrowserFragmentLoadStart();
        } else if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadComplete(WebView view, String url, boolean delay) {
        // For the current page using the optimized web view, the first completion marks the
        // preload manager and calls loadArticle instead of outBrainSetup; later completions, and
        // all others, go to outBrainSetup.
        if (shouldUseOptimizedWebView() && isCurrent && !isArticleLoaded && !isFeaturePhoneExperience) {
            WebPreloadManager.getInstance().setArticleLoaded();
            loadArticle();
        } else {
            WebPreloadManager.getInstance().printNewsLog("onLoadComplete: ", url);
            outBrainSetup(delay);
        }

        Activity activity = getActivity();
        if (activity instanceof WebBrowserFragmentCallBack) {
            ((WebBrowserFragmentCallBack) activity).onWebBrowserFragmentLoadStop();
        } else if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }

        // Only preloaded web views are made visible here.
        if (hasPreloadWebView) {
            mBrowserWebView.setVisibility(View.VISIBLE);
        }
    }

    private void outBrainSetup(boolean delay) {
        // Turns off URL overriding once the page has loaded.
        mBrowserWebView.setDoOverrideUrls(false);
        // A delayed completion on the selected page runs the callback now, after 2 s; other
        // completions only mark the page loaded, and setUserVisibleHint runs it later without
        // delay.
        if (delay && mIsSelectedFragment) {
            mIsPageLoaded = true;
            initiateOutBrain(true);
        } else {
            mIsPageLoaded = true;
        }
    }

    /**
     * inflate the Outbrain Widget
     *
     * @param delay is required
     */
    public void initiateOutBrain(boolean delay) {
        // Skipped when advertising is disabled or the callback was already scheduled for this
        // selection.
        if (EverscrollManager.getInstance().getDataProvider().isAdvertisingEnabled() && !mIsOutBrainLoaded) {
            int delayTime = delay ? 2000 : 0;
            try {
                // Each call creates its own timer, which cancels itself after the single task
                // runs; the field lets onDestroy cancel it while still pending.
                final Timer timer = new Timer();
                mOutBrainTimer = timer;
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        EverscrollUtilsKt.evaluateJavascript(mBrowserWebView, mOutBrainCallBack, null);
                        timer.cancel();
                    }
                }, delayTime);
                // Set as soon as the task is scheduled, not when the JavaScript actually runs.
                mIsOutBrainLoaded = true;
            } catch (Exception e) {
                // A failure to create or schedule the timer is logged, and the flag stays false so
                // a later call can try again.
                LogHelper.d(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void onScroll(float scrollY, int availableHeight) {
        if (mReportScrollPercentage) {
            try {
                // Percent is scrollY over (web view height minus available height), times 100,
                // truncated: e.g. scrollY 950, height 2000, available 1000 gives 95.
                int scrollPrecentage = (int) ((scrollY / (mBrowserWebView.getHeight() - availableHeight)) * 100);
                LogHelper.d(TAG, "WebPage scrollPercentage : " + scrollPrecentage);
                // The value that crosses the threshold is still sent once before reporting stops.
                EverscrollUtilsKt.evaluateJavascript(mBrowserWebView, SCROLL_POSITION_METHOD + "(" + scrollPrecentage + ");", null);
                if (scrollPrecentage > NINTY_PERCENTAGE) {
                    mReportScrollPercentage = false;
                }
            } catch (Exception e) {
                // Failures are logged to crash reporting and reporting stays enabled.
                CrashlyticsHelper.log("Exception in WebBriwserFragment onScroll" + e.getMessage());
            }
        }
    }

    /**
     * @return the web view
     */
    public BrowserWebView getWebBrowserWebView() {
        return mBrowserWebView;
    }

    /**
     * @return the containerId
     */
    public int getContainerId() {
        return mContainerId;
    }

    /**
     * @return the position inside a fragment
     */
    public int getArticlePosition() {
        // Parses the stored position string on each call.
        return Integer.valueOf(mArticlePosition);
    }

    /**
     * @return the articleId
     */
    @Override
    public String getArticleId() {
        // Null and empty ids both come back as an empty string.
        if (TextUtils.isEmpty(mArticleId)) {
            return "";
        }
        return mArticleId;
    }

    /**
     * @return the is Current Fragment ?
     */
    public boolean isSelectedFragment() {
        return mIsSelectedFragment;
    }

    @Override
    public void onLoginStatusChanged(boolean isLoggedIn) {
        // no op
    }

    /**
     * Implement this callback from the host Activity.
     */
    public interface WebBrowserFragmentCallBack {
        /**
         * To update the loading animation to true when the page load is started
         */
        void onWebBrowserFragmentLoadStart();

        /**
         * To update the loading animation to false when the page load is stopped
         */
        void onWebBrowserFragmentLoadStop();
    }
}

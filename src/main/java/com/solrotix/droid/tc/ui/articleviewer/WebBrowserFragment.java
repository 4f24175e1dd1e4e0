/*
 * Shows one article inside the inherited web browser fragment. It takes the URL, article id,
 * position and two sponsored-link IDs from the arguments or from saved state, and puts those IDs
 * into the URL before loading. When a page has finished loading and this fragment is the page the
 * user sees, it schedules one JavaScript call built from those IDs, the app version and the
 * advertising ID. The call runs at most once for each period the fragment is visible. Lifecycle
 * and visibility changes start and stop article sessions through an optional WebArticleCallbacks
 * listener, and JSON commands from the page go to the swipe, cookie, video or advertising-ID
 * handlers.
 */
package com.solrotix.droid.tc.ui.articleviewer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;
import com.solrotix.droid.tc.data.FeaturedCarouselNowItems;
import com.solrotix.droid.tc.ui.WebBrowserActivity;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.web.BrowserWebView;
import com.solrotix.web.JavascriptMethod;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class WebBrowserFragment extends EspnWebBrowserFragment {

    public static final String TAG = "com.solrotix.droid.tc.ui.articleviewer.WebBrowserFragment";
    public static final String ARTICLE_POSITION = "article_position";
    public static final String ARTICLE_ID = "article_id";
    public static final String NEWS_CONTENT_DATA = "news_content_data";
    public static final String KEY_SAVED_IS_VISIBLE = "is_visible_fragment";
    /**
     * JavaScript function name that setupOutbrainInfo turns into a four-argument call;
     * mOutBrainCallBack keeps its no-argument initial form only until onCreate rebuilds it.
     */
    public static final String OUTBRAIN_CALLBACK_NAME = "espn_ui.Helpers.sponsored_links.initOutbrainExternal";
    public static final String JAVASCRIPT_EVALUATION_PREFIX = "javascript:";
    public static final String SHOW_SHARE_MENU = "show_share_menu";
    private static final String MAPPINGS_NAME = "name";
    private static final String MAPPINGS_VALUE = "value";
    private static final String MAPPINGS_VIDEOS = "videos";
    private static final String MAPPINGS_VIDEO = "video";
    private static final String OUTBRAIN_COMPLIANT_ID = "OBCompliantID";
    private static final String OUTBRAIN_NON_COMPLIANT_ID = "OBNonCompliantID";
    private static final String KEY_POSITION = "position";
    private static final String CALLBACK_ADVERTISEMENT_ID = "advertID";
    private static final String CALLBACK_SET_COOKIES = "setcookiewithnameandvalue";
    private static final String CALLBACK_UPDATE_SWIPE_STATUS = "updateswipestatus";
    private static final String CALLBACK_LOADVIDEO = "loadvideo";
    private static final String CALLBACK_LOADVIDEOS = "loadvideos";
    /**
     * Cookie name that handleCookieCallback compares, ignoring case, against the "name" field of a
     * page command.
     */
    private static String LOCATION_COOKIE = "isoCodeAlpha2";
    /**
     * Set by AndroidSupportInjection.inject in onCreate through
     * WebBrowserFragment_MembersInjector, so isInsider must not run before onCreate.
     */
    @Inject
    BaseUserEntitlementManager baseUserEntitlementManager;
    private String mArticleId;
    /**
     * Article position kept as text; Integer.valueOf converts it when a session starts and in
     * getArticlePosition, and throws NumberFormatException for text that is not a number.
     */
    private String mArticlePosition;
    private String mNonCompliantOutbrainId;
    private String mCompliantOutbrainId;
    private FeaturedCarouselNowItems mNewsContentData;
    /**
     * Keeps initiateOutBrain to one scheduling. It is set as soon as the timer is scheduled, not
     * when the script runs, and setUserVisibleHint clears it each time the page is reported
     * hidden.
     */
    private boolean mIsOutBrainLoaded;
    /**
     * Set on every completed load, so a page that loaded while hidden gets its script from
     * setUserVisibleHint once it becomes visible.
     */
    private boolean mIsPageLoaded;
    private WebArticleCallbacks mWebArticleCallbacks;
    /**
     * True while this is the page the user sees; it is saved and restored under
     * KEY_SAVED_IS_VISIBLE so the choice survives recreation.
     */
    private boolean mIsSelectedFragment;
    /**
     * Returned by useAboutBlankOnPause and set back to true on every resume.
     */
    private boolean mUseAboutBlankPage = true;
    private String mOutBrainCallBack = "espn_ui.Helpers.sponsored_links.initOutbrainExternal()";
    private boolean loadShareMenu = true;
    private int mPrevOrientation;
    /**
     * Stays -1 only if onCreate finds neither saved state nor arguments; otherwise a missing key
     * gives 0.
     */
    private int mContainerId = -1;
    private int mFinalReadPosition;

    /**
     * Packs the parameters into the arguments bundle. onCreate and onCreateView read back the id,
     * position, data, URL, share-menu flag, container id and the two sponsored IDs. Note that
     * showNavigationButtons is stored under "browser_allow_share".
     */
    public static Fragment newInstance(final Parcelable savedFeaturedNowItems, final String articleUrl, final boolean loadAds,
                                       final String articleId, final boolean animateBrowser, final boolean showNavigationButtons,
                                       final boolean blankLoadingPage, final boolean hideScrollbar, final boolean hideSpinner,
                                       final String articlePosition, final boolean showShareMenu, final int containerId,
                                       final boolean showShadow, final String compliantOutbrianId, final String nonCompliantOutbrainId,
                                       final boolean isOrientationChange) {
        Fragment newFragment = new WebBrowserFragment();

        Bundle args = new Bundle();
        args.putString(ARTICLE_ID, articleId);
        args.putString("browser_url", articleUrl);
        args.putString(OUTBRAIN_COMPLIANT_ID, compliantOutbrianId);
        args.putString(OUTBRAIN_NON_COMPLIANT_ID, nonCompliantOutbrainId);
        args.putBoolean("browser_load_ad", loadAds);
        args.putBoolean("browser_animate", animateBrowser);
        args.putBoolean("browser_allow_share", showNavigationButtons);
        args.putBoolean("browser_show_shadow", showShadow);
        args.putBoolean("browser_show_blank_loading_view", blankLoadingPage);
        args.putBoolean("browser_hide_scrollbar", hideScrollbar);
        args.putBoolean("browser_hide_spinner", hideSpinner);
        args.putString(ARTICLE_POSITION, articlePosition);
        // onCreate reads this back into mNewsContentData under the same key.
        args.putParcelable(NEWS_CONTENT_DATA, savedFeaturedNowItems);
        args.putBoolean("browser_show_share_menu", showShareMenu);
        args.putInt("browser_container_id", containerId);
        newFragment.setArguments(args);

        return newFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
        setHasOptionsMenu(true);

        // Saved state wins over arguments, so values that changed after creation, such as an
        // mArticleId set by setArticleCallBacks, survive recreation. Arguments are read only on a
        // fresh creation.
        if (savedInstanceState != null) {
            mIsSelectedFragment = savedInstanceState.getBoolean(KEY_SAVED_IS_VISIBLE, false);
            mArticleId = savedInstanceState.getString(ARTICLE_ID);
            mArticlePosition = savedInstanceState.getString(ARTICLE_POSITION);
            mNewsContentData = savedInstanceState.getParcelable(NEWS_CONTENT_DATA);
            loadShareMenu = savedInstanceState.getBoolean(SHOW_SHARE_MENU, true);
            mContainerId = savedInstanceState.getInt("browser_container_id", 0);
        } else if (getArguments() != null) {
            Bundle bundle = getArguments();

            mArticleId = bundle.getString(ARTICLE_ID);
            mArticlePosition = bundle.getString(ARTICLE_POSITION);
            mNewsContentData = bundle.getParcelable(NEWS_CONTENT_DATA);
            loadShareMenu = bundle.getBoolean("browser_show_share_menu", true);
            mContainerId = bundle.getInt("browser_container_id", 0);
        }

        // Uses the same saved-state-first order to pick the sponsored IDs and build
        // mOutBrainCallBack before any page can finish loading.
        setupOutbrainInfo(savedInstanceState, getArguments());
        mPrevOrientation = getResources().getConfiguration().orientation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the views first. The URL is then read again from the arguments on
        // every view creation, never from saved state.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mUrl = getArguments().getString("browser_url");
        try {
            // The compliant ID fills the first placeholder and the non-compliant ID the second.
            // For example, "x?a=%@&b=%u" with "C" and "N" gives "x?a=C&b=N", and a null ID becomes
            // the text "null". If formatting throws, mUrl keeps the raw argument URL.
            mUrl = formatRawURL(mUrl, mCompliantOutbrainId, mNonCompliantOutbrainId);
        } catch (Exception e) {
            CrashlyticsHelper.logException(e);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A session starts only when a listener is attached and a position is known; the same
        // check runs again when the page becomes visible.
        if (mWebArticleCallbacks != null && !TextUtils.isEmpty(mArticlePosition)) {
            mWebArticleCallbacks.startArticleSession(mArticleId, Integer.valueOf(mArticlePosition));
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping does not check the position, so the listener can get a stop without a matching
        // start.
        if (mWebArticleCallbacks != null) {
            mWebArticleCallbacks.stopArticleSession(mArticleId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        mUseAboutBlankPage = true;
        // Passing pause and resume to the WebView lets it suspend and restart its own page
        // processing together with the fragment.
        if (mBrowserWebView != null) {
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
        outState.putBoolean(KEY_SAVED_IS_VISIBLE, mIsSelectedFragment);

        // store the scroll position relative to the view height
        BrowserWebView articleWebView = (BrowserWebView) mRootView.findViewById(R.id.espn_browser_web_view);
        // Dividing by the view height makes the stored value a ratio; for example, scrollY 1500
        // over height 500 stores 3.0. onViewStateRestored multiplies it back by the new measured
        // height.
        float webScrollViewPosition = (float) articleWebView.getScrollY() / articleWebView.getHeight();
        outState.putFloat(KEY_POSITION, webScrollViewPosition);

        // Null values are skipped; onCreate still reads null for a missing key.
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
        // Saved so setupOutbrainInfo can rebuild the same call from saved state after recreation.
        outState.putString(OUTBRAIN_COMPLIANT_ID, mCompliantOutbrainId);
        outState.putString(OUTBRAIN_NON_COMPLIANT_ID, mNonCompliantOutbrainId);

        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the article id taken from the arguments; it must be called before onStart or
     * setUserVisibleHint for sessions to be reported.
     */
    public void setArticleCallBacks(WebArticleCallbacks webArticleCallbacks, String articleId) {
        mWebArticleCallbacks = webArticleCallbacks;
        mArticleId = articleId;
    }

    @Override
    public void setLoadingAnimationVisibility(boolean shouldShowLoading) {
        super.setLoadingAnimationVisibility(shouldShowLoading);
        if (mBrowserWebView != null && !TextUtils.isEmpty(mBrowserWebView.getUrl()) && mBrowserWebView.getUrl().equals("about:blank")) {
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String errorPage = "ERROR".replace("%s", "");
        view.loadData(errorPage, "text/html; charset=UTF-8", null);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Only a failure of the main document shows a toast; HTTP errors for images, scripts and
        // other subresources are ignored.
        if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
            Utils.showBrowserErrorToast(getActivity());
        }
    }

    @Override
    public void onLoadStarted(WebView webView, String url) {
    }

    @Override
    public boolean isInsider() {
        // Entitlement comes from the injected manager, so this is valid only after onCreate has
        // injected it.
        return baseUserEntitlementManager.hasEspnPlus();
    }

    @Override
    public void fetchFavorites(String callback) {
    }

    @Override
    public void openSignIn() {
    }

    @Override
    public void openSettings() {
    }

    @Override
    public void updateEvent(ObjectNode params) {
    }

    @Override
    public void showBrowser(String url) {
    }

    @Override
    protected String processShareUrl(String urlToTransform) {
        // Share URLs pass through unchanged.
        return urlToTransform;
    }

    @Override
    protected void trackShare(Intent sendIntent) {
    }

    @Override
    protected String processOpenNativeUrl(String urlToTransform) {
        // Native-open URLs pass through unchanged.
        return urlToTransform;
    }

    @Override
    public void setBackEnabled(final boolean canGoBack) {
    }

    @Override
    public void setForwardEnabled(final boolean canGoForward) {
    }

    @Override
    public void setSharePageInfo(final String url) {
    }

    @Override
    public String getAppVersion() {
        return "10.0.2";
    }

    @Override
    protected Map<String, String> getAdditionalParamsForUrl(final String additionalParamsUrl) {
        // No extra URL parameters are supplied; callers get null, not an empty map.
        return null;
    }

    @Override
    public void onPageVisible() {
    }

    @Override
    public boolean useAboutBlankOnPause() {
        return mUseAboutBlankPage;
    }

    @Override
    public void onLoginStatusChanged(boolean isLoggedIn) {
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Scroll is restored only when the fragment is rebuilt from saved state. The 250 ms delay
        // gives the WebView time to be measured; for example, ratio 3.0 with measured height 600
        // scrolls to y 1800, and a missing key scrolls to the top.
        if (savedInstanceState != null) {
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BrowserWebView articleWebView = (BrowserWebView) mRootView.findViewById(R.id.espn_browser_web_view);
                    int webScrollViewPosition = (int) (articleWebView.getMeasuredHeight() * savedInstanceState.getFloat(KEY_POSITION, 0));
                    articleWebView.scrollTo(0, webScrollViewPosition);
                }
            }, 250);
        }
    }

    @Override
    public void onLoadComplete(WebView view, String url, boolean uiReSet) {
        // setDoOverrideUrls(false) is applied on every completed load, before the page is marked
        // as loaded.
        mBrowserWebView.setDoOverrideUrls(false);

        /* init outbrain only if its selected fragment */
        if (uiReSet && mIsSelectedFragment) {
            mIsPageLoaded = true;
            initiateOutBrain(true);
        } else {
            mIsPageLoaded = true;
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Utils.showBrowserErrorToast(getActivity());
    }

    /**
     * Schedules the script on a new java.util.Timer thread after 0 or 2000 ms. The task hands the
     * script to the WebView's thread through evaluateJavascript and then cancels its own Timer so
     * the timer thread ends.
     */
    private void initiateOutBrain(boolean isInitiateDelay) {

        /* outbrain is only loaded once until it is reset */
        if (!mIsOutBrainLoaded) {
            final int initialPostDelay = isInitiateDelay ? 2000 : 0;
            try {
                Timer timer = new Timer();
                TimerTask updateOutbrain = new TimerTask() {
                    @Override
                    public void run() {
                        // mBrowserWebView is read when the timer fires, not when it is scheduled,
                        // and the script's result is dropped.
                        evaluateJavascript(mBrowserWebView, mOutBrainCallBack, null);
                        timer.cancel();
                    }
                };

                timer.schedule(updateOutbrain, initialPostDelay);
                mIsOutBrainLoaded = true;
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void overrideAndLoadUrl(String customUrl) {
        // Null or empty URLs are ignored; the rest open through loadMiniBrowserWithURLAndAd with
        // no click-track URL.
        if (!TextUtils.isEmpty(customUrl)) {
            loadMiniBrowserWithURLAndAd(customUrl, null);
        }
    }

    @Override
    public Map<String, String> getCustomCookies() {
        // No custom cookies: each call returns a new empty map.
        return new HashMap<>();
    }

    @Override
    public void loadMiniBrowserWithURLAndAd(String articleUrl, String clickTrackUrl) {
        // open outbrain links externally instead of in the web viewer
        if (articleUrl.contains("outbrain")) {
            // ACTION_VIEW lets the system choose the app for the URL. The match is a
            // case-sensitive substring test anywhere in the URL, and this branch reports no link
            // click to the listener.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(articleUrl));
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), WebBrowserActivity.class);
            intent.putExtra("browser_url", articleUrl);

            // The click-track URL is added only when one is given, under "browser_dbl_clk_key".
            if (clickTrackUrl != null) {
                intent.putExtra("browser_dbl_clk_key", clickTrackUrl);
            }

            NavigationUtil.startBrowserActivityWithAnimation(getActivity(), intent);

            if (mWebArticleCallbacks != null) {
                // track article external links clicked
                mWebArticleCallbacks.trackArticleExternalLinkClicked(mArticleId, "", articleUrl);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // There are three cases. Becoming visible marks the page selected, starts a session and
        // starts the script at once if the page already loaded. Becoming hidden after being
        // selected clears the selection and the script flag and stops the session. Any other
        // hidden report only clears the script flag.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            mIsSelectedFragment = isVisibleToUser;

            if (mWebArticleCallbacks != null && !TextUtils.isEmpty(mArticlePosition)) {
                mWebArticleCallbacks.startArticleSession(mArticleId, Integer.valueOf(mArticlePosition));
            }

            if (mIsPageLoaded) {
                initiateOutBrain(false);
            }

        } else if (mIsSelectedFragment && !isVisibleToUser) {
            mIsSelectedFragment = false;
            mIsOutBrainLoaded = false;

            if (mWebArticleCallbacks != null) {
                mWebArticleCallbacks.stopArticleSession(mArticleId);
            }

        } else {
            mIsOutBrainLoaded = false;
        }
        if (mBrowserWebView != null && isVisibleToUser) {
            // A layout pass is requested each time the page becomes visible.
            mBrowserWebView.requestLayout();
        }

    }

    /**
     * Null or empty scripts are skipped. The rest are posted to the WebView's message queue,
     * because WebView methods must run on its own thread and initiateOutBrain calls this from a
     * Timer thread; callback may be null to ignore the result.
     */
    public static void evaluateJavascript(final WebView webView, final String script, final ValueCallback<String> callback) {
        if (TextUtils.isEmpty(script)) {
            return;
        }
        webView.post(() -> webView.evaluateJavascript(script, callback));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the sponsored-link call string. For example, advertising ID "A", version "V" and IDs
     * "C" and "N" give the function name followed by ('A','V','C','N'). With no advertising ID the
     * first argument is the text 'null', and a null ID also appears as null text.
     */
    private void setupOutbrainInfo(final Bundle savedInstanceState, final Bundle arguments) {

        // Check for data to retrieve
        if (savedInstanceState != null) {
            mCompliantOutbrainId = savedInstanceState.getString(OUTBRAIN_COMPLIANT_ID);
            mNonCompliantOutbrainId = savedInstanceState.getString(OUTBRAIN_NON_COMPLIANT_ID);
        } else if (arguments != null) {
            mCompliantOutbrainId = arguments.getString(OUTBRAIN_COMPLIANT_ID);
            mNonCompliantOutbrainId = arguments.getString(OUTBRAIN_NON_COMPLIANT_ID);
        }

        // The advertising ID is read only here at creation, so an ID that becomes available later
        // is not used until the fragment is created again.
        String adverisngId = TournamentChallengeApplication.getSingleton().getGoogleAdvertisingID();

        // Build the outbrain javascript call
        if (!TextUtils.isEmpty(adverisngId)) {
            mOutBrainCallBack = OUTBRAIN_CALLBACK_NAME + "('" + adverisngId + "','" +
                    TournamentChallengeApplication.APP_VERSION_NAME + "','" + mCompliantOutbrainId + "','" + mNonCompliantOutbrainId + "')";
        } else {
            mOutBrainCallBack = OUTBRAIN_CALLBACK_NAME + "('null','" + TournamentChallengeApplication.APP_VERSION_NAME +
                    "','" + mCompliantOutbrainId + "','" + mNonCompliantOutbrainId + "')";
        }
    }

    private void setShareIntent(MenuItem shareItem) {
        shareItem.setVisible(false);
    }

    @Override
    public void JSONMessage(final String commandName, final ObjectNode parameters, final JavascriptMethod passedCallback) {
        // A reply is sent only when the handler returns a list and the page gave a callback; the
        // parameters are added in list order and then executed on mBrowserWebView.
        List<JavascriptMethod.MethodParameter> parametersToReturnOrNull = processCommand(commandName, parameters, passedCallback);
        // If we were passed an object to wrap our response params, go ahead and do that, and execute it.
        if (parametersToReturnOrNull != null && passedCallback != null) {
            for (JavascriptMethod.MethodParameter thisParameter : parametersToReturnOrNull) {
                passedCallback.addParam(thisParameter);
            }
            passedCallback.executeOn(mBrowserWebView);
        }
    }

    /**
     * @return a list of parameters to pass back to the webview if necessary, else null
     */
    private List<JavascriptMethod.MethodParameter> processCommand(final String commandName, final ObjectNode parameters, final JavascriptMethod passedCallback) {
        // Command names match without regard to case, and "loadvideo" and "loadvideos" share one
        // handler. Only "advertID" produces reply parameters; empty or unknown names return null.
        if (!TextUtils.isEmpty(commandName)) {
            // check to start video player
            if (commandName.equalsIgnoreCase(CALLBACK_LOADVIDEO) || commandName.equalsIgnoreCase(CALLBACK_LOADVIDEOS)) {
                loadVideo(parameters);
                // handle swipes ignore/allow
            } else if (commandName.equalsIgnoreCase(CALLBACK_UPDATE_SWIPE_STATUS)) {

                handleSwipeCallback(parameters);
            } else if (commandName.equalsIgnoreCase(CALLBACK_SET_COOKIES)) {
                handleCookieCallback(parameters);
                // Retrieve the advertId
            } else if (commandName.equalsIgnoreCase(CALLBACK_ADVERTISEMENT_ID)) {
                return getAdvertisementId();
            }
        }
        return null;
    }

    private void loadVideo(final ObjectNode parameters) {
    }

    private void handleCookieCallback(ObjectNode parameters) {
        if (mWebArticleCallbacks != null) {

            if (parameters.get(MAPPINGS_NAME) != null &&
                    LOCATION_COOKIE.equalsIgnoreCase(parameters.get(MAPPINGS_NAME).asText()) &&
                    parameters.get(MAPPINGS_VALUE) != null) {

                if (!TextUtils.isEmpty(parameters.get(MAPPINGS_VALUE).asText())) {
                }
            }
        }
    }

    private void handleSwipeCallback(ObjectNode parameters) {
        // Needs both a listener and a "value" field, or the command is ignored.
        if (mWebArticleCallbacks != null && parameters.get(MAPPINGS_VALUE) != null) {
            // asText turns a JSON boolean true into "true", so the page may send either a boolean
            // or the string.
            String swipeStatus = parameters.get(MAPPINGS_VALUE).asText();
            if (!TextUtils.isEmpty(swipeStatus)) {
                // Boolean.valueOf gives true only for "true" in any case; for example, "TRUE"
                // gives true and "yes" gives false.
                mWebArticleCallbacks.updateSwipeStatus(Boolean.valueOf(swipeStatus));
            }
        }
    }

    public List<JavascriptMethod.MethodParameter> getAdvertisementId() {
        String advertId = TournamentChallengeApplication.getSingleton().getGoogleAdvertisingID();
        // A null or empty advertising ID returns null, so JSONMessage sends no reply; otherwise
        // the list holds that single ID.
        if (TextUtils.isEmpty(advertId)) {
            return null;
        } else {
            List<JavascriptMethod.MethodParameter> parameters = new ArrayList<>();
            parameters.add(new JavascriptMethod.MethodParameter(advertId));
            return parameters;
        }
    }

    /**
     * Get current web view instance
     *
     * @return web Browser web view <code>BrowserWebView</code>
     */
    public BrowserWebView getWebBrowserWebView() {
        return mBrowserWebView;
    }

    public int getContainerId() {
        return mContainerId;
    }

    public int getArticlePosition() {
        // Throws NumberFormatException when the position is null or not a whole number.
        return Integer.valueOf(mArticlePosition);
    }

    public String getArticleId() {
        // Never null: a missing or empty id comes back as "".
        return TextUtils.isEmpty(mArticleId) ? "" : mArticleId;
    }

    /**
     * Formats the raw outbrain URL and replaces the dynamic fields.
     *
     * @param rawURL            The raw string, using %@ and %u as placeholders.
     * @param tokenReplacements The values that replace the placeholders in order.
     * @return The formatted URL, or the raw URL if there is nothing to replace.
     */
    public static String formatRawURL(String rawURL, String... tokenReplacements) {
        // Formatting needs at least one replacement and a non-empty URL. Both placeholders become
        // %s and are filled in order, so "a?p=%@&q=%u" with "X" and "Y" gives "a?p=X&q=Y". Extra
        // replacements are ignored, too few throw, and String.format also reads any other %
        // sequence in the URL as a specifier.
        if (tokenReplacements != null && tokenReplacements.length > 0 && !TextUtils.isEmpty(rawURL)) {
            // First swap the raw URL formatting to the correct formatting.
            // Then format using the supplied arguments.
            String newFormat = rawURL.replaceAll("%@", "%s");
            newFormat = newFormat.replaceAll("%u", "%s");
            return String.format(newFormat, (Object[]) tokenReplacements);
        }
        return rawURL;
    }

    /**
     * Optional listener set through setArticleCallBacks. This fragment calls the session start and
     * stop methods, trackArticleExternalLinkClicked and updateSwipeStatus, always with the current
     * mArticleId where one is taken.
     */
    interface WebArticleCallbacks {
        // track sessions and user access
        void startArticleSession(String articleID, int articlePosition);

        void stopArticleSession(String articleID);

        // set video click track
        void setArticleVideoClicked(String articleID);

        // set user scroll position
        void updateArticleScrollPosition(String articleID, int finalReadPosition, int totalArticlePages);

        // track article external links clicked
        void trackArticleExternalLinkClicked(String articleID, String articleLinkLabel, String articleLinkUrl);

        // swipe functionality
        void updateSwipeStatus(boolean canSwipe);

    }
}

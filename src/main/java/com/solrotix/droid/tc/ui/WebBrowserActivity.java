/*
 * Hosts an in-app web view for gamecast, bracketcast and other pages. It rewrites the launching
 * URL before the base browser activity reads it, then sends each navigation through a custom
 * WebViewClient. onCreate injects dependencies, may wrap domain URLs in an entitlement redirect,
 * and sets up the toolbar. For gameId URLs it also closes out any earlier gamecast tracking
 * summary and starts a new one. Special links (store pages, app deeplinks, login callbacks, phone,
 * sms, mail, a social-app scheme and JSON-carrying URLs) go to other apps or are consumed instead
 * of loaded. The static summary helpers share one global tracking summary: onStop pauses its
 * timers, onResume restarts them and it is reported when the activity finishes.
 */
package com.solrotix.droid.tc.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.comscore.Analytics;
import com.evtetec.ads.AdService;
import com.solrotix.adsdk.AdView;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.data.EspnDataModule;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.TournamentChallengeApplication;
import com.solrotix.droid.tc.analytics.AnalyticsHelper;
import com.solrotix.droid.tc.analytics.summary.GamecastTrackingSummary;
import com.solrotix.droid.tc.analytics.summary.SummaryHelper;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.utilities.LogHelper;
import com.solrotix.droid.tc.onboarding.EspnCookieManager;
import com.solrotix.droid.tc.ui.error.UserErrorReporter;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.AppSessionManager;
import com.solrotix.droid.tc.util.AppUtil;
import com.solrotix.droid.tc.util.LinkLanguageHelper;
import com.solrotix.droid.tc.util.Maps;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.network.EndpointUrlKey;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.web.BrowserWebView;
import com.solrotix.web.EspnWebBrowserActivity;
import com.solrotix.web.JavascriptMethod;
import com.solrotix.web.RegisterResponse;
import com.solrotix.web.WebViewHelper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import javax.inject.Inject;

public class WebBrowserActivity extends EspnWebBrowserActivity implements WebViewHelper {

    public static final String IS_BRACKETCAST = "browser.bracketcast";
    public static final String TITLE_EXTRA = "extra_title";
    public static final String ORIGINAL_URL = "originalUrl";
    public static final String ENTITLEMENTS = "entitlements";
    public static final String VERSION = "version";
    public static final String APPSRC = "appsrc";
    public static final String MOBILE = "mobile";
    public static final String APPSRC_VALUE = "cbb";

    public static final String ESPN_AUTH_SWID = "espnAuth={\"swid\":\"";
    public static final String ESPN_AUTH_END = "\"}";
    public static final String DTC_AUTH = "dtcAuth = ESPN_PLUS";
    private static final String TAG = WebBrowserActivity.class.getName();
    /**
     * Intent extra read by getAdditionalParamsForUrl; when the extra is absent it counts as true.
     */
    public static final String APPEND_APPSRC_PARAM = "append_appsrc";
    @Inject
    AdService adService;
    @Inject
    OneIdService oneIdService;
    @Inject
    BaseUserEntitlementManager baseUserEntitlementManager;

    private Toolbar mToolbar;
    /**
     * URL from the launching intent as received, before any redirect or query additions; onStart
     * and onReceivedHttpError compare against this value.
     */
    private String url;
    /**
     * True when launched with IS_BRACKETCAST; it stops onResume and onStop from touching the
     * gamecast summary timers.
     */
    private boolean mBracketCast = false;
    private String mCustomTitle = null;
    private int mTitle = R.string.blank;
    /**
     * The game id of the bracketcast being viewed
     */
    private int mGameId;
    /**
     * Holds subscriptions created by the JSON message handler and is disposed in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Starts a fresh gamecast summary for the given game, first reporting any summary already
     * open. With game data loaded, the id is matched against each game's sports id and a state is
     * derived. Not complete, not finished and not in progress gives Pre. In progress but neither
     * complete nor finished gives Live. Anything else gives Post. A non-numeric id becomes -1, so
     * it matches no game unless one has that id, and the summary then gets no game id. Without
     * loaded data the raw string id is stored and no state is set.
     */
    protected static void startGamecastSummary(final String sGameId) {
        // check if gamecast summary has already been started, and if so, report it
        GamecastTrackingSummary gcSummary = SummaryHelper.getGamecastSummary();

        // The summary already in progress is reported before a new one is started.
        if (gcSummary != null) {
            SummaryHelper.reportGamecastSummary();
        }

        gcSummary = SummaryHelper.startGamecastSummary();

        int iGameId;
        try {
            iGameId = Integer.parseInt(sGameId);
        } catch (NumberFormatException e) {
            iGameId = -1;
        }

        final Controller controller = Controller.getInstance();
        if (controller.getData() != null && controller.getData().getGames() != null) {
            // Parse through the list of games in the data model and find the game with the specified id.
            for (final Game game : controller.getData().getGames()) {
                if (game.getSportsGameId() == iGameId) {
                    gcSummary.setGameId(AnalyticsUtils.getGameNameFromGame(game));
                    if (!game.isComplete() && !game.isFinished() && !game.isInProgress()) {
                        gcSummary.setGameState("Pre");
                    } else if (!game.isComplete() && !game.isFinished() && game.isInProgress()) {
                        gcSummary.setGameState("Live");
                    } else {
                        gcSummary.setGameState("Post");
                    }
                    break;
                }
            }
        } else {
            gcSummary.setGameId(sGameId);
        }
    }

    /**
     * Pauses every timer of the current summary; does nothing when no summary exists.
     */
    private static void stopGamecastSummary() {
        GamecastTrackingSummary gcSummary = SummaryHelper.getGamecastSummary();
        if (gcSummary != null) {
            gcSummary.stopAllTimers();
        }
    }

    /**
     * Restarts only the time-spent timer of the current summary; does nothing when none exists.
     */
    private static void resumeGamecastSummary() {
        GamecastTrackingSummary gcSummary = SummaryHelper.getGamecastSummary();
        if (gcSummary != null) {
            gcSummary.startTimeSpentTimer();
        }
    }

    private static void reportGamecastSummary() {
        SummaryHelper.reportGamecastSummary();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Injection runs first because redirectUriIfNecessary below reads
        // baseUserEntitlementManager.
        AndroidInjection.inject(this);
        url = getIntent().getStringExtra("browser_url");
        // The extra is rewritten before super.onCreate, so any read of it during base class setup
        // sees the redirected URL. The url field keeps the original.
        getIntent().putExtra("browser_url", redirectUriIfNecessary(url));
        mBracketCast = getIntent().getBooleanExtra(IS_BRACKETCAST, false);
        super.onCreate(savedInstanceState);

        mToolbar = findViewById(R.id.toolbar_actionbar);
        mToolbar.setVisibility(View.VISIBLE);

        int statusBarColor = Utils.getStatusBarColor(this, ActiveAppSectionManager.getInstance().isWomenTournament());
        getWindow().setStatusBarColor(statusBarColor);
        setSupportActionBar(mToolbar);

        String customTitle = getIntent().getStringExtra(TITLE_EXTRA);
        // Gamecast branch. On a fresh launch, with no saved state, the current summary is stopped
        // and reported before a new one is started for this game. On recreation only a new summary
        // is started.
        if (url.contains("gameId")) {
            if (savedInstanceState == null) {
                stopGamecastSummary();
                reportGamecastSummary();
            }
            Uri uri = Uri.parse(url);
            String gameId = uri.getQueryParameter("gameId");
            startGamecastSummary(gameId);

            // Example: a URL ending ?gameId=401 becomes
            // ?gameId=401&version=mobile&adBlock=&i=cbb&hidePageFooter=true&hidePageHeader=true.
            Uri.Builder builder = uri.buildUpon()
                    .appendQueryParameter(VERSION, MOBILE)
                    .appendQueryParameter("adBlock", "")
                    .appendQueryParameter("i", APPSRC_VALUE)
                    .appendQueryParameter("hidePageFooter", "true")
                    .appendQueryParameter("hidePageHeader", "true");
            getIntent().putExtra("browser_url", builder.toString());
            mTitle = R.string.gamecast;
        } else if (mBracketCast) {
            try {
                // A missing gameId or one that is not a number leaves -1.
                mGameId = Integer.parseInt(Uri.parse(url).getQueryParameter("gameId"));
            } catch (NumberFormatException e) {
                mGameId = -1;
            }
            mTitle = R.string.bracketcast;
        } else if (!TextUtils.isEmpty(customTitle)) {
            mCustomTitle = customTitle;
        }

        initializeToolbar(customTitle);
        initializeWebView();
    }

    private void initializeWebView() {
        BrowserWebView webView = findViewById(R.id.espn_browser_web_view);
        // Every navigation in this web view goes through the custom client built below.
        webView.setWebViewClient(createCustomWebViewClient(webView));

        ((WebView) findViewById(R.id.espn_browser_web_view)).setDownloadListener((url, userAgent,
                                                                                  contentDisposition, mimetype, contentLength) -> {
            // Downloads are not handled in-app. The file URL is opened with ACTION_VIEW by
            // whichever app accepts it, and this browser closes.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        });
    }

    /**
     * Builds the client used for every navigation in the given web view. Links are checked first
     * for store pages and app deeplinks, then for special schemes and embedded JSON. Only when
     * both checks return false does the default handling load the page in place. The page and
     * error callbacks drive the loading spinner and error reporting.
     */
    private WebViewClient createCustomWebViewClient(BrowserWebView webView) {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (checkForRoadblockLinks(uri)) {
                    return true;
                }
                if (checkForUnhandledDeeplinks(view, uri.toString())) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Returns true after launching a store page or app deeplink outside the web view. If
            // the deeplink's app is not installed, the store listing is opened instead. An
            // exception during launch is logged and false is returned, so the URL goes on to the
            // next check.
            private boolean checkForRoadblockLinks(final Uri uri) {
                if (uri.getHost() != null) {
                    final boolean playStoreUrl = uri.getHost().contains("play.google.com");
                    final boolean espnAppDeeplink = AppUtil.isEspnAppDeeplink(uri);

                    if (playStoreUrl || espnAppDeeplink) {
                        try {
                            Uri linkUri = uri;
                            if (espnAppDeeplink && !AppUtil.isEspnInstalled(TournamentChallengeApplication.getSingleton().getApplicationContext())) {
                                linkUri = Uri.parse("https://play.google.com/store/apps/details?id=com.solrotix.score_center");
                            }
                            // add an additional query param marking this as an automatic launch
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(linkUri.buildUpon().appendQueryParameter("launch", "true").build());
                            // NEW_TASK is needed because the launch uses the application context
                            // rather than an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            TournamentChallengeApplication.getSingleton().getApplicationContext().startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            LogHelper.e(TAG, e.getLocalizedMessage());
                        }
                    }
                }
                return false;
            }

            /**
             * Check if an unhandled deeplink exists that needs to be processed by the webview.
             */
            public boolean checkForUnhandledDeeplinks(WebView view, String url) {
                // The URL is percent-decoded first so the scheme tests and the brace search see
                // plain text. A decode failure falls back to the default WebViewClient answer.
                String decodeUrl;
                try {
                    decodeUrl = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    Log.i("Webviewclient", "Invalid URL. Unable to decode " + url);
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // A '{' anywhere in the decoded URL is taken as the start of a JSON payload and
                // selects the second branch; otherwise the scheme and path checks below apply.
                int index = decodeUrl.indexOf("{");
                //If no json string found
                if (index == -1) {
                    // Login callback: the page cookies and the username query value go to
                    // setCookies, and the browser closes instead of loading the callback.
                    if (decodeUrl.indexOf("login?loginStatus=success") != -1) {
                        //get Cookies for espn
                        String tag = CookieManager.getInstance().getCookie(decodeUrl);

                        //GET Passed username parameter from URL
                        Uri url_uri = Uri.parse(decodeUrl);
                        String swid = url_uri.getQueryParameter("username");

                        //Try setting cookies
                        webView.setCookies(tag, swid);
                        closeBrowser();
                        return true;
                    } else if (decodeUrl.startsWith("twitter:")) {
                        // Opens the link in the installed social app, or that app's store listing
                        // when it is absent; the URL is consumed either way.
                        if (webView.isTwitterInstalled()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(decodeUrl));
                            webView.getContext().startActivity(intent);
                            return true;
                        } else {  //load in twitter market page
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("market://details?id=com.twitter.android"));
                            webView.getContext().startActivity(intent);
                            return true;
                        }

                    } else if (decodeUrl.startsWith("market:") || decodeUrl.startsWith("play:")) {
                        // Store links open outside the web view. A missing handler is only logged,
                        // and the browser closes either way.
                        try {
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(decodeUrl)));
                        } catch (ActivityNotFoundException e) {
                            LogHelper.e(TAG, e.getLocalizedMessage());
                        }
                        closeBrowser();
                        return true;
                    } else if (decodeUrl.startsWith("tel:") || decodeUrl.startsWith("tel://")) {
                        // Non-digits are stripped, and the dialer opens only for 10 or 11 digits.
                        // For example, tel:+1-555-123-4567 leaves 15551234567, which is 11 digits,
                        // so it opens; tel:911 leaves 3 digits and does not. The page is reloaded
                        // in both cases and the URL is consumed.
                        String digits = decodeUrl.replaceAll("[^\\d]", "");
                        if (digits.length() > 9 && digits.length() < 12) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(decodeUrl));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            view.getContext().getApplicationContext().startActivity(intent);
                        }
                        view.reload();
                        return true;
                    } else if (decodeUrl.startsWith("sms:") || decodeUrl.startsWith("mailto:")) {
                        // sms and mailto use ACTION_SENDTO so a messaging or mail app composes to
                        // the address.
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(decodeUrl));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        webView.getContext().startActivity(intent);
                        return true;
                    } else {
                        // Any other URL returns false so the web view loads it itself.
                        return false;
                    }
                } else {

                    // Everything from the first brace to the end of the decoded URL is treated as
                    // the JSON payload.
                    String json = decodeUrl.substring(index);
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            //Try Setting Cookies
                            if (webView.setUserCredentialsFromJson(json)) {
                                String tag = CookieManager.getInstance().getCookie(decodeUrl);
                                webView.setCookies(tag, EspnDataModule
                                        .getInstance()
                                        .getUsername(WebBrowserActivity.this.getApplicationContext()));

                                closeBrowser();

                                return true;
                            } else {
                                try {
                                    RegisterResponse response = (RegisterResponse) EspnDataModule.getInstance().jsonStringToObject(WebBrowserActivity.this.getApplicationContext(), json, RegisterResponse.class);
                                    final String newLinkUrl = response.params.link;
                                    webView.loadUrl(newLinkUrl);
                                    return true;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            Log.w("WebApplication", "The json found was not an ESPN registration");
                        }
                        // Any failure, including a payload that matches neither shape, ends in
                        // false so the original URL loads normally.
                        return false;
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner shown here is hidden again in onPageFinished or either error
                // callback.
                setLoadingAnimationVisibility(true);
            }

            @Override
            public void onPageFinished(final WebView view, final String finishedUrl) {
                super.onPageFinished(view, finishedUrl);
                // A web view hidden earlier is made visible once a page completes.
                if (webView.getVisibility() == View.GONE || webView.getVisibility() == View.INVISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
                setLoadingAnimationVisibility(false);

                // Navigation state is passed to setBackEnabled and setForwardEnabled, which are
                // empty in this class.
                setBackEnabled(webView.canGoBack());
                setForwardEnabled(webView.canGoForward());
                try {
                    // After each page the shared cookies are refreshed with the visitor id flag
                    // and synced. Any failure here is swallowed, so page completion is unaffected.
                    final String FLAG_VISIT_ID = "viAppId=";
                    if (CookieManager.getInstance() != null) {
                        EspnCookieManager.updateEspnCookies(WebBrowserActivity.this.getApplicationContext(), false, FLAG_VISIT_ID + BrowserWebView.VISITOR_ID);
                    }

                    if (CookieSyncManager.getInstance() != null) {
                        CookieSyncManager.getInstance().sync();
                    }
                } catch (Exception e) {
                    // Cookie update errors are ignored
                }
            }

            @Override
            public void onReceivedError(final WebView view, final WebResourceRequest request,
                                        final WebResourceError error) {
                super.onReceivedError(view, request, error);
                setLoadingAnimationVisibility(false);
                // Delegates to the activity's handler, which replaces the page with the custom
                // error HTML.
                WebBrowserActivity.this.onReceivedError(view, error.getErrorCode(), error.getDescription().toString(),
                        request.getUrl().toString());
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                setLoadingAnimationVisibility(false);
                // Delegates to the activity's handler, which reacts only when the failing request
                // is the original URL.
                WebBrowserActivity.this.onReceivedHttpError(view, request, errorResponse);
            }
        };
    }

    /**
     * Hides the default title and shows the up button on the section's action bar color. The
     * toolbar text is mCustomTitle when set, otherwise the raw title extra, which may be null.
     * Nothing happens when no support action bar is installed.
     */
    private void initializeToolbar(String customTitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // disable the default title
            mToolbar.setTitle("");
            actionBar.setDisplayShowTitleEnabled(false);

            // enable the home button and set the action bar background
            actionBar.setDisplayHomeAsUpEnabled(true);
            int actionBarColor = Utils.getActionBarColor(this, ActiveAppSectionManager.getInstance().isWomenTournament());
            actionBar.setBackgroundDrawable(new ColorDrawable(actionBarColor));

            if (TextUtils.isEmpty(mCustomTitle)) {
                mToolbar.setTitle(customTitle);
            } else {
                mToolbar.setTitle(mCustomTitle);
            }
        }
    }

    @Override
    public void setContentView(final int layoutId) {
        // Whatever layout id the base class requests, browser_support_2 is inflated; it must
        // contain the toolbar and web view ids looked up in onCreate and initializeWebView.
        super.setContentView(R.layout.browser_support_2);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Each pause signals foreground exit to the analytics SDK and to session tracking, paired
        // with the calls in onResume.
        Analytics.notifyExitForeground();

        AnalyticsHelper.trackOnPause(this);
        AppSessionManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        startRefresh();

        AnalyticsHelper.trackOnResume(this);
        AppSessionManager.onResume(this);
        Analytics.notifyEnterForeground();
        // Gamecast time tracking restarts only for views that are not bracketcasts.
        if (!mBracketCast) {
            resumeGamecastSummary();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any subscriptions started while handling JSON messages.
        compositeDisposable.dispose();
    }

    /**
     * Wraps URLs that pass shouldRedirect in the configured external redirect endpoint, with the
     * joined entitlements and the original URL as query parameters. Other URLs come back as
     * parsed, and so does any URL when the endpoint is empty. Example: a matching URL u becomes
     * endpoint?entitlements=joined&originalUrl=u, encoded by Uri.Builder.
     */
    public String redirectUriIfNecessary(String url) {
        Uri uri = Uri.parse(url);
        if (shouldRedirect(url)) {
            String espnPlusUrl = ApiManager.manager().urlForKey(EndpointUrlKey.ESPN_PLUS_EXTERNAL_REDIRECT_URL.key);
            String entitlementString = baseUserEntitlementManager.getJoinedEntitlements();
            if (!TextUtils.isEmpty(espnPlusUrl)) {
                uri = Uri.parse(espnPlusUrl).buildUpon()
                        .appendQueryParameter(ENTITLEMENTS, entitlementString)
                        .appendQueryParameter(ORIGINAL_URL, url)
                        .build();
            }
        }
        return uri.toString();
    }

    @Override
    protected String getRedirectUrl(String s) {
        return null;
    }

    /**
     * A plain substring test, so the domain anywhere in the URL, even inside a query value,
     * triggers the redirect.
     */
    public boolean shouldRedirect(String url) {
        return url.contains("solrotix.com");
    }

    @Override
    public boolean shouldOverrideBrowserOpening(String url) {
        return false;
    }

    @Override
    protected void loadAd() {

    }

    @Override
    public void onLoginStatusChanged(final boolean b) {

    }

    @Override
    public void setSharePageInfo(final String s) {
    }

    @Override
    protected void trackShare(final Intent intent) {
    }

    @Override
    protected String processOpenNativeUrl(final String s) {
        return s;
    }

    @Override
    protected String processShareUrl(final String s) {
        return s;
    }

    @Override
    public void onAdCompleted() {
    }

    @Override
    public void updateEvent(final ObjectNode objectNode) {
    }

    @Override
    public void openSignIn() {
    }

    @Override
    public void shouldTrackAnalyticsEvent(final String s, final String s1, final String s2, final String s3) {
    }

    @Override
    public boolean onSearchRequested() {
        return false;
    }

    @Override
    public void onAdLoaded(final AdView adView) {

    }

    @Override
    public void setBackEnabled(final boolean b) {
    }

    @Override
    public void setForwardEnabled(final boolean b) {
    }

    @Override
    public boolean useAboutBlankOnPause() {
        return true;
    }

    @Override
    public void closeBrowser() {
        // Goes through the overridden finish, so the exit animation applies here as well.
        finish();
    }

    @Override
    public void loadMiniBrowserWithURLAndAd(final String url, final String key) {
        // Empty or null URLs are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LinkLanguageHelper.launchBrowser(this, url, key, null);
    }

    @Override
    protected Map<String, String> getAdditionalParamsForUrl(final String url) {
        // Returns null when the launching intent sets APPEND_APPSRC_PARAM to false. Otherwise it
        // returns a map that stays empty unless the URL contains the gamecast endpoint and
        // hasEspnPlus() is true; in that case version=mobile and appsrc=cbb are added.
        if (getIntent().getBooleanExtra(APPEND_APPSRC_PARAM, true)) {
            Map<String, String> map = Maps.newMap();
            if (url.contains(ApiManager.manager().urlForKey(EndpointUrlKey.TC_GAMECAST)) && baseUserEntitlementManager.hasEspnPlus()) {
                map.put(VERSION, MOBILE);
                map.put(APPSRC, APPSRC_VALUE);
            }
            return map;
        }
        return null;
    }

    @Override
    public void openSettings() {

    }

    @Override
    public void onPointerCaptureChanged(final boolean b) {
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path, including closeBrowser and the download listener, passes through here,
        // and the animation call runs after super.finish.
        NavigationUtil.finishWithAnimation(this);
    }

    @Override
    public void JSONMessage(String s, ObjectNode objectNode, JavascriptMethod javascriptMethod) {
        // Messages from page JavaScript go to the shared link handler along with the injected
        // services and this activity's disposable container.
        LinkLanguageHelper.processJsonMessage(this, s, objectNode, adService, oneIdService, compositeDisposable);
    }

    @Override
    public void fetchFavorites(final String s) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Timers pause on every stop of a gamecast view. The summary is reported only when the
        // activity is finishing, not on a temporary stop.
        if (!mBracketCast) {
            stopGamecastSummary();
        }

        if (isFinishing()) {
            reportGamecastSummary();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Page views are tracked from the original URL on each start, so returning to the activity
        // counts again; a URL with both markers tracks both.
        if (url.contains("gameId")) {
            AnalyticsHelper.trackGamecastPage();
        }
        if (url.contains("matchupPreview")) {
            AnalyticsHelper.trackMatchPreviewPage();
        }
    }

    @Override
    public void setLoadingAnimationVisibility(boolean b) {
        super.setLoadingAnimationVisibility(b);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        // Replaces the failed page with the custom error HTML, its %s placeholder filled with an
        // empty string, then reports a could-not-connect error.
        webView.loadData(getApplicationContext().getString(R.string.web_custom_error_message_html).replace("%s", ""), "text/html; charset=UTF-8", null);
        UserErrorReporter.reportError(webView.getContext(), true, R.string.could_not_connect);
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Only a failure of the original launching URL shows a toast; subresource errors and
        // errors on later pages are silent.
        if (webResourceRequest.getUrl() != null && webResourceRequest.getUrl().toString().equals(url)) {
            Utils.showBrowserErrorToast(this);
        }
    }

    @Override
    public boolean isInsider() {
        // Insider status is the same as the hasEspnPlus entitlement check.
        return baseUserEntitlementManager.hasEspnPlus();
    }

    @Override
    public void openBrowserWithUrl(String url) {
        // Empty URLs are ignored; others open in a new mini browser with no ad key.
        if (!TextUtils.isEmpty(url)) {
            loadMiniBrowserWithURLAndAd(url, null);
        }
    }

    @Override
    public String getAppVersion() {
        return "10.0.2";
    }

    @Override
    public void openVideoAtUrl(String s) {

    }

    @Override
    public boolean shouldOverrideVideoOpening(String s) {
        return false;
    }

    @Override
    public void showBrowser(String s) {

    }
}

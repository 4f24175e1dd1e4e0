/*
 * Extends the platform WebView to act as an in-app browser that, on top of normal browsing,
 * watches navigations for login results, sends non-web schemes to other apps and adds identity
 * headers and cookies to requests for the hosts accepted by isEspnHost. Each constructor calls
 * init, which loads device and app metadata into static fields, applies the browser settings and
 * installs the WebViewClient that does the interception. loadUrl records the requested address in
 * mUrl; onLoadComplete compares against it to detect redirects, and pause and resume use it to
 * restore the page. Credentials from either login path are stored through EspnDataModule, after
 * which mHelper is told the login state and asked to close the browser. The static metadata fields
 * are shared by every instance and rewritten each time one is built.
 */
package com.solrotix.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrotix.data.EspnDataModule;
import com.solrotix.utilities.EspnUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BrowserWebView extends WebView {

    public static final String ESPN_DOMAIN = "solrotix.com";
    public static final String ESPN_DOMAIN_OLD = ".go.com";
    public static final String ESPNQA_DOMAIN = "espnqa.com";

    private static String SWID = "SWID";
    private static String LOCATION_COOKIE = "isoCodeAlpha2";

    private static final String TAG = "BrowserWebView";

    /**
     * Shared device and app details filled by loadMetadata on each construction; VISITOR_ID goes
     * into the viAppId cookie, and the version fields go into request headers in loadUrl.
     */
    public static String CARRIER_NAME;
    public static String VISITOR_ID;
    public static String OS_VERSION;
    public static String DEVICE_NAME;
    public static String APP_VERSION_NAME;
    public static String APP_DISPLAY_NAME;
    public static int APP_VERSION_CODE;
    public static String DEVICE_LOCALE;
    public static String DEVICE_LANGUAGE;

    private Context mContext;
    /**
     * Last address passed to loadUrl or saved by pause; null after loadUrl(null). resume reloads
     * it, and onPageFinished compares it with the finished URL to report a redirect.
     */
    private String mUrl;
    /**
     * When true, navigations are URL-decoded before matching; when false they are matched raw and
     * social links are handed to the loading listener instead of loading here.
     */
    private boolean mDoOverrideUrls = true;
    /**
     * Set from the last vertical clamp in validateOverScroll; a close is only signalled if this
     * was already true.
     */
    private boolean triggerOverScroll = false;
    private long startTime = 0;
    /**
     * Latches once the content grows past MIN_HEIGHT so onPageVisible fires once per crossing.
     */
    private boolean isPageVisible = false;
    private boolean isDebug = false;
    private static final int MIN_HEIGHT = 250;

    private WebViewHelper mHelper;
    private WebLoadingListener mWebLoadingListener;
    private WebScrollChangeListener mWebScrollChangeListener;

    public BrowserWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void setTriggerOverScroll(boolean triggerOverScroll) {
        this.triggerOverScroll = triggerOverScroll;
    }

    /**
     * Starts hidden; onPageFinished makes the view visible, so nothing half-loaded is shown before
     * the first page completes.
     */
    public void init() {
        setVisibility(View.INVISIBLE);
        setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        //Enables remote debugging
        if ((0 != (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        loadMetadata();

        // Setup Browser settings
        WebSettings settings = this.getSettings();
        // Settings apply before the client is installed and before any load, so the first page
        // already runs with scripts and DOM storage on and with form data not saved.
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setSaveFormData(false);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setDatabasePath(mContext.getDatabasePath("web_browser.db").toString());

            settings.setAppCacheMaxSize(4 * 1024 * 1024);
            settings.setAppCachePath(mContext.getCacheDir().getAbsolutePath() + "/browserCache");
            settings.setAllowFileAccess(true);
            settings.setAppCacheEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
        }

        clearFormData();

        // Every in-page navigation passes through this client, which is how login results are
        // captured without a script bridge.
        this.setWebViewClient(new WebViewClient() {
            // Tests the URL against the branches in order: embedded JSON, success redirect,
            // app-handoff schemes, then delegated social links. Returning true stops the WebView
            // from loading the URL; falling through to super leaves it to load as usual. A URL
            // that fails to decode skips all branches and goes straight to super with the raw
            // value.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String urlString;
                if (mDoOverrideUrls) {
                    try {
                        urlString = URLDecoder.decode(url, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        Log.i(TAG, "Invalid URL. Unable to decode " + url);
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                } else {
                    urlString = url;
                }

                int urlStartIndex = urlString.indexOf("{");

                if (urlStartIndex != -1) {
                    String responseJSON = urlString.substring(urlStartIndex);
                    // The JSON is only acted on when the page currently shown belongs to an
                    // accepted host, checked on the view's URL and not on the target.
                    if (!TextUtils.isEmpty(responseJSON) && isEspnHost(view.getUrl())) {
                        try {
                            // If the JSON lacks usable credentials, it is parsed again as a
                            // RegisterResponse and params.link is loaded instead. Returning false
                            // leaves the original navigation to the WebView only if that parse fails.
                            if (!setUserCredentialsFromJson(responseJSON)) {
                                // setUserCredentialsFromJson has already reported a failed login
                                // to mHelper before this fallback runs. If params.link is null,
                                // loadUrl(null) loads about:blank.
                                try {
                                    RegisterResponse registerResponse = (RegisterResponse) EspnDataModule.getInstance().jsonStringToObject(mContext, responseJSON, RegisterResponse.class);
                                    loadUrl(registerResponse.params.link);
                                    return true;
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                return false;
                            }
                            else {
                                // Cookies are read for mUrl, the last address loaded, and the
                                // username comes from storage rather than the JSON, since
                                // setUserCredentialsFromJson stored it just before.
                                String cookieStr = CookieManager.getInstance().getCookie(mUrl);
                                final String username = EspnDataModule.getInstance().getUsername(mContext);
                                setCookies(cookieStr, username);
                                mHelper.closeBrowser();
                                return true;
                            }
                        } catch (Exception e) {
                            Log.w("WebApplication", "The json found was not an ESPN registration");
                            return super.shouldOverrideUrlLoading(view, urlString);
                        }
                    } else {
                        return super.shouldOverrideUrlLoading(view, urlString);
                    }
                } else if (urlString.indexOf("login?loginStatus=success") != -1 && isEspnHost(urlString)) {
                    // Here the check is on the target URL, and the username comes from its query
                    // string; setCookies splits the host's cookie string into the stored values.
                    String cookieStr = CookieManager.getInstance().getCookie(urlString);
                    Uri uri = Uri.parse(urlString);
                    String username = uri.getQueryParameter("username");
                    setCookies(cookieStr, username);
                    mHelper.closeBrowser();
                    return true;
                } else if (urlString.startsWith("twitter:")) {
                    // With the app present the twitter: URI is handed to it; otherwise the store
                    // listing is opened. Either way the navigation is consumed.
                    if (isTwitterInstalled()) {
                        Intent openAuth = new Intent(Intent.ACTION_VIEW);
                        openAuth.setData(Uri.parse(urlString));
                        getContext().startActivity(openAuth);
                    } else {
                        Intent openAuth = new Intent(Intent.ACTION_VIEW);
                        openAuth.setData(Uri.parse("market://details?id=com.twitter.android"));
                        getContext().startActivity(openAuth);
                    }
                    return true;
                } else if (urlString.startsWith("market:") || urlString.startsWith("play:")){
                    // A missing handler is only logged, and the browser closes in both cases.
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
                    } catch (ActivityNotFoundException e) {
                        Log.w(TAG, "No activity found to handle " + urlString);
                    }
                    mHelper.closeBrowser();
                    return true;
                } else if (urlString.startsWith("tel:") || urlString.startsWith("tel://")) {
                    // Keeps digits only and dials when there are 10 or 11 of them; for example
                    // tel:555-0100 leaves 7 digits and is not dialed. The page is reloaded in
                    // every case.
                    String phoneNumber = urlString.replaceAll("[^\\d]", "");
                    if (phoneNumber.length() > 9 && phoneNumber.length() < 12) {
                        Intent dialIntent = new Intent(Intent.ACTION_VIEW);
                        dialIntent.setData(Uri.parse(urlString));
                        dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        view.getContext().getApplicationContext().startActivity(dialIntent);
                    }

                    view.reload();
                    return true;
                } else if (urlString.startsWith("sms:") || urlString.startsWith("mailto:")) {
                    // SENDTO with the original sms: or mailto: URI lets a messaging or mail app
                    // build the message; the new-task flag is needed because startActivity may be
                    // called from a non-activity context.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(urlString));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                    return true;
                }

                // Only reached when no scheme branch matched, and only in the mode where URLs are
                // not decoded.
                if (!mDoOverrideUrls && isUnhandledLinks(urlString)) {
                    if (mWebLoadingListener != null) {
                        mWebLoadingListener.overrideAndLoadUrl(urlString);
                    }
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, urlString);
            }

            // Plain substring test anywhere in the URL, so a query parameter containing one of the
            // words also matches.
            private boolean isUnhandledLinks(String urlString) {
                return urlString.contains("twitter") ||
                        urlString.contains("instagram") ||
                        urlString.contains("facebook");
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            // Turns on the helper's loading indicator and tells the listener a load began; both
            // are optional.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (mHelper != null) {
                    mHelper.setLoadingAnimationVisibility(true);
                }

                if (mWebLoadingListener != null) {
                    mWebLoadingListener.onLoadStarted(view, url);
                }
            }

            // Shows the view after its first completed page, stops the loading indicator and
            // refreshes the back and forward buttons from the history.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }

                if (mHelper != null) {
                    mHelper.setLoadingAnimationVisibility(false);
                    mHelper.setBackEnabled(canGoBack());
                    mHelper.setForwardEnabled(canGoForward());
                }

                try{
                    CookieManager cookieManager = CookieManager.getInstance();
                    if (cookieManager != null) {
                        // The visitor cookie is written on every finished page for both cookie
                        // domains, then flushed; any exception here is ignored so listener
                        // callbacks still run.
                        String visitorIdStr = "viAppId="+VISITOR_ID;
                        updateEspnCookie(cookieManager,visitorIdStr);
                    }

                    if (CookieSyncManager.getInstance() != null) {
                        CookieSyncManager.getInstance().sync();
                    }
                }catch (Exception e){
                }


                if (mWebLoadingListener != null) {
                    // pageRedirected is true whenever the finished URL differs from the one last
                    // requested, including a trailing-slash difference.
                    mWebLoadingListener.onLoadComplete(view, url, !TextUtils.equals(mUrl, url));
                }
            }

            // Older error callback: only the helper is informed, not the loading listener.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                if (mHelper != null) {
                    mHelper.setLoadingAnimationVisibility(false);
                    mHelper.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            // Newer request-level error callback: only the loading listener is informed, and the
            // loading indicator is left as it is.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                if (mWebLoadingListener != null) {
                    mWebLoadingListener.onReceivedError(view, request, error);
                }
            }

            // HTTP status errors go to the helper, which also stops the loading indicator.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                if (mHelper != null) {
                    mHelper.setLoadingAnimationVisibility(false);
                    mHelper.onReceivedHttpError(view, request, errorResponse);
                }
            }
        });

        startTime = System.currentTimeMillis();
    }

    public void setDebug(boolean isDebug) {
        this.isDebug = isDebug;
    }

    /**
     * Only while debug mode is on, this detects the first frame whose content is taller than
     * MIN_HEIGHT. For example, heights 100 then 300 reset the latch and then fire onPageVisible
     * once; a height of exactly 250 changes nothing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDebug) {
            if (getContentHeight() < MIN_HEIGHT) {
                isPageVisible = false;
            }

            if (getContentHeight() > MIN_HEIGHT && !isPageVisible) {
                isPageVisible = true;
                if (mWebLoadingListener != null) {
                    mWebLoadingListener.onPageVisible();
                }
            }
        }
    }

    /**
     * Clears the visibility latch so the next tall frame fires onPageVisible again.
     */
    public void setTime(long time) {
        isPageVisible = false;
        startTime = time;
    }

    /**
     * Signals a close when the view is clamped vertically, the scroll position did not move, and
     * the previous overscroll was also clamped. A single pull at the edge therefore only arms the
     * trigger, and a second one fires onClose, unless setTriggerOverScroll(true) armed it already.
     */
    private void validateOverScroll(boolean atEdge, int startY) {
        if (getScrollY() == startY && triggerOverScroll && atEdge) {
            if (mWebScrollChangeListener != null) {
                mWebScrollChangeListener.onClose();
            }
        }

        triggerOverScroll = atEdge;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if(mWebScrollChangeListener !=null){
            mWebScrollChangeListener.setNativeScrollStatus(true);
        }
        // Runs before super applies the new position, so getScrollY still holds the old value and
        // equality means the content did not move.
        validateOverScroll(clampedY, scrollY);
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * A new touch marks scrolling as not native; onOverScrolled sets it back to native once the
     * WebView overscrolls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != mWebScrollChangeListener && event.getAction() == MotionEvent.ACTION_DOWN) {
            mWebScrollChangeListener.setNativeScrollStatus(false);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Accepts the base domain, its subdomains, any host ending in ESPN_DOMAIN_OLD and the QA
     * domain with its subdomains, compared in lower case. A null URL or one without a host returns
     * false.
     */
    private static boolean isEspnHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        return host.equals(ESPN_DOMAIN) || host.endsWith("." + ESPN_DOMAIN)
                || host.endsWith(ESPN_DOMAIN_OLD)
                || host.equals(ESPNQA_DOMAIN) || host.endsWith("." + ESPNQA_DOMAIN);
    }

    /**
     * Writes the same cookie for the two production domains only; the QA domain gets none.
     */
    private void updateEspnCookie(CookieManager cookieManager, String cookie) {
        if (cookieManager != null) {
            cookieManager.setCookie(ESPN_DOMAIN, cookie);
            cookieManager.setCookie(ESPN_DOMAIN_OLD, cookie);
        }
    }

    /**
     * Reports presence by whether the package manager can resolve the named package; a lookup that
     * fails means it is not installed.
     */
    public boolean isTwitterInstalled() {
        PackageManager pm = getContext().getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo("com.twitter.android", PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Records the URL, builds extra request headers and, when listener cookies are supplied, seeds
     * location and SWID cookies before loading. A null URL loads about:blank without headers.
     */
    @Override
    public void loadUrl(String url) {
        mUrl = url;

        if (url != null) {
            HashMap headers = new HashMap();

            // Identity headers are only sent to accepted hosts; a SWID supplied by the listener
            // wins over the stored one.
            if (isEspnHost(url)) {
                if (mWebLoadingListener != null && mWebLoadingListener.getCustomCookies() != null && mWebLoadingListener.getCustomCookies().containsKey(SWID)) {
                    headers.put("swid", mWebLoadingListener.getCustomCookies().get(SWID));
                } else {
                    headers.put("swid", EspnDataModule.getInstance().getSwid(mContext));
                }

                headers.put("username", EspnDataModule.getInstance().getUsername(mContext));
            }
            // Time zone and version headers go with every load, whatever the host.
            headers.put("Device-Secondsfromgmt",EspnUtils.getCurrentGMTOffsetInSeconds());
            headers.put("Appbundle-Version",String.valueOf(APP_VERSION_CODE));
            headers.put("Application-Version",APP_VERSION_NAME);
            if (mWebLoadingListener != null) {
                Map <String, String> cookies = mWebLoadingListener.getCustomCookies();
                if ((cookies != null) && (!cookies.isEmpty())) {
                    //Do the initial Cookie synchronization
                    CookieManager cookieManager = CookieManager.getInstance();
                    if (cookieManager != null) {
                        // Both the location cookie and the SWID cookie are written only when the
                        // listener map has the location key; an empty location value skips just
                        // that cookie, and an empty SWID falls back to the stored one.
                        if (cookies.containsKey(LOCATION_COOKIE)) {
                            if (!TextUtils.isEmpty(cookies.get(LOCATION_COOKIE))) {
                                String location = LOCATION_COOKIE + "=" + cookies.get(LOCATION_COOKIE);
                                updateEspnCookie(cookieManager, location);
                            }
                            String swid = cookies.get(SWID);
                            if(TextUtils.isEmpty(swid)) {
                                swid = EspnDataModule.getInstance().getSwid(mContext);
                            }
                            cookieManager.setCookie(ESPN_DOMAIN, SWID + "=" + swid);
                            cookieManager.setCookie(ESPN_DOMAIN_OLD, SWID + "=" + swid);
                        }
                    }

                    if (CookieSyncManager.getInstance() != null) {
                        CookieSyncManager.getInstance().sync();
                    }
                }
            }
            // Headers are attached only to this top-level request, not to later navigations inside
            // the page.
            super.loadUrl(url, headers);
        } else {
            //Just load about blank
            super.loadUrl("about:blank");
        }
    }

    /**
     * Parses a "key=value; key=value" cookie string and stores the RED, BLUE, SWID and espnAuth
     * values plus the username, then reports a successful login. Pairs with an inner "=" split
     * into more than two parts and are skipped, and any key not found is stored as null. cookieStr
     * and mHelper must not be null.
     */
    public void setCookies(String cookieStr, String username) {

        // Parse the cookie string

        String strArray[] = cookieStr.split(";");
        String redCookie = null;
        String blueCookie = null;
        String swid = null;
        String espnAuth = null;


        //loop creating key value by splitting on "="
        for(String str:strArray){
            // For "RED=a; BLUE=b", the parts " BLUE" and "b" are trimmed to key BLUE and value b.
            String keyValueRef[] = str.split("=");
            if(Array.getLength(keyValueRef) == 2){
                String strKey = keyValueRef[0].trim();
                if(strKey.equals("RED")){
                    redCookie = keyValueRef[1].trim();
                }
                else if(strKey.equals("BLUE")){
                    blueCookie = keyValueRef[1].trim();
                }
                else if(strKey.equals("SWID")){
                    swid = keyValueRef[1].trim();
                }
                else if(strKey.equals("espnAuth")){
                    espnAuth = keyValueRef[1].trim();
                }
            }
        }
        //Store username and cookies to local storage
        EspnDataModule.getInstance().setAuthToken(mContext, blueCookie);
        // The BLUE value is stored both as the auth token and as the blue cookie.
        EspnDataModule.getInstance().setBlueCookie(mContext, blueCookie);
        EspnDataModule.getInstance().setRedCookie(mContext, redCookie);
        EspnDataModule.getInstance().setSwid(mContext, swid);
        EspnDataModule.getInstance().setUsername(mContext, username);
        EspnDataModule.getInstance().setEspnAuth(mContext, espnAuth);
        // Reports success even when none of the four cookies were found.
        mHelper.onLoginStatusChanged(true);
    }

    public void setHelper(WebViewHelper helper) {
        mHelper = helper;
    }

    /**
     * Returns true only when the parsed params carry a blue token, in either letter case, and a
     * swid; on false the helper has already been told the login failed. Exceptions other than
     * IOException, such as a missing params object, are passed on to the caller.
     */
    public boolean setUserCredentialsFromJson(final String responseJSON) {
        RegisterResponse registerResponse;
        try {
            registerResponse = (RegisterResponse) EspnDataModule.getInstance().jsonStringToObject(mContext, responseJSON, RegisterResponse.class);

        } catch (IOException e) {
            e.printStackTrace();
            mHelper.onLoginStatusChanged(false);
            return false;
        }

        //Check that the response contains a blue cookie and a swid
        if ((registerResponse.params.BLUE == null && registerResponse.params.blue == null) || registerResponse.params.swid == null) {
            mHelper.onLoginStatusChanged(false);
            return false;
        }

        // The upper-case BLUE field takes priority; the red cookie is taken from the field of the
        // same case as the blue one used.
        if (registerResponse.params.BLUE == null) {
            String authToken = registerResponse.params.blue;
            EspnDataModule.getInstance().setAuthToken(mContext, authToken);
            EspnDataModule.getInstance().setBlueCookie(mContext, authToken);
            EspnDataModule.getInstance().setRedCookie(mContext, registerResponse.params.red);
        } else {
            String authToken = registerResponse.params.BLUE;
            EspnDataModule.getInstance().setAuthToken(mContext, authToken);
            EspnDataModule.getInstance().setBlueCookie(mContext, authToken);
            EspnDataModule.getInstance().setRedCookie(mContext, registerResponse.params.RED);
        }
        EspnDataModule.getInstance().setSwid(mContext, registerResponse.params.swid);

        //Store username and cookies to local storage
        EspnDataModule.getInstance().setUsername(mContext, registerResponse.params.username);
        EspnDataModule.getInstance().setEspnAuth(mContext,registerResponse.params.espnAuth);
        mHelper.onLoginStatusChanged(true);

        return true;
    }

    /**
     * Saves the current page so resume can restore it, then optionally swaps in a blank page while
     * the view is paused.
     */
    public void pause() {
        mUrl = super.getUrl();

        if (mHelper.useAboutBlankOnPause()) {
            super.loadUrl("about:blank");
        }
    }

    /**
     * If pause left about:blank on top of history, going back returns to the saved page without a
     * new request. Otherwise the saved URL is reloaded through loadUrl, so headers and cookies are
     * applied again, and with no saved URL the browser is closed.
     */
    public void resume() {
        final String url = mUrl;

        if (!TextUtils.isEmpty(super.getUrl()) && super.getUrl().equals("about:blank") && canGoBack()) {
            goBack();
        } else if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        } else {
            mHelper.closeBrowser();
        }
    }

    /**
     * Fills the shared static metadata; a failed package lookup is only logged, leaving the
     * version and display-name fields as they were.
     */
    private void loadMetadata() {
        DEVICE_LOCALE = Locale.getDefault().toString();
        DEVICE_LANGUAGE = Locale.getDefault().getLanguage();
        OS_VERSION = Build.VERSION.RELEASE;
        // Lower-casing uses the current configuration locale, as it does for the device name
        // below.
        OS_VERSION = OS_VERSION.toLowerCase(getResources().getConfiguration().locale);

        DEVICE_NAME = Build.DEVICE.toLowerCase(getResources().getConfiguration().locale);
        PackageManager manager = mContext.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
            APP_VERSION_NAME = info.versionName;
            APP_VERSION_CODE = info.versionCode;
            // The display name is read from the app's label resource id, and a label with no
            // resource id throws into the generic catch.
            APP_DISPLAY_NAME = getResources().getString(info.applicationInfo.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The Android ID becomes VISITOR_ID, sent as the viAppId cookie after each finished page.
        VISITOR_ID = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Changes how later navigations are matched; see mDoOverrideUrls.
     */
    public void setDoOverrideUrls(boolean doOverrideUrls) {
        mDoOverrideUrls = doOverrideUrls;
    }

    public void setWebLoadingListener(WebLoadingListener webLoadingListener) {
        mWebLoadingListener = webLoadingListener;
    }
    
    public void setWebScrollChangeListener(WebScrollChangeListener mWebScrollChangeListener){
        this.mWebScrollChangeListener = mWebScrollChangeListener;
    }

    /**
     * Callbacks for load progress, errors and first visibility, plus the cookie map loadUrl reads
     * and a hook that receives social links when URLs are not decoded.
     */
    public interface WebLoadingListener {
        void onLoadStarted(WebView view, String url);

        void onLoadComplete(WebView view, String url, boolean pageRedirected);

        Map<String, String> getCustomCookies();

        void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error);

        void onPageVisible();
        void overrideAndLoadUrl(String url);

    }
    
    /**
     * Receives close requests from repeated overscroll at a vertical edge and whether the current
     * scroll came from the WebView itself or from a touch.
     */
    public interface WebScrollChangeListener{
        void onClose();
        void setNativeScrollStatus(boolean state);
    }
}

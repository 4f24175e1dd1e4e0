package com.solrotix.watchespn.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.adobe.adobepass.accessenabler.api.AccessEnabler;
import com.adobe.adobepass.accessenabler.api.IAccessEnablerDelegate;
import com.adobe.adobepass.accessenabler.api.callback.model.AdvancedStatus;
import com.adobe.adobepass.accessenabler.models.Event;
import com.adobe.adobepass.accessenabler.models.MetadataKey;
import com.adobe.adobepass.accessenabler.models.MetadataStatus;
import com.adobe.adobepass.accessenabler.models.Mvpd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * This class puts the Access Enabler behind the Authenticator interface. Each request type keeps
 * one pending callback in a field, and a new request replaces an earlier pending one, so the
 * earlier one is never called. Authorize requests are the exception: they are queued per channel
 * key. Delegate answers notify the stored callback and then null it, so each callback fires at
 * most once.
 */
public class AdobeAuthenticator implements Authenticator {

    /**
     * The Default "Mapping Key"
     * <p>
     * Used when parsing the resource id to find the channel name doesn't exist/can't find it.
     */
    private static final String DEFAULT_AUTHORIZE_MAPPING_KEY = "unknown";
    /**
     * The "espn_free" Channel Id
     */
    private static final String ESPN_FREE_CHANNEL = "espn_free";

    /**
     * The "hba_status" Metadata Value
     */
    private static final String HBA_STATUS_METADATA = "hba_status";

    /**
     * The "packageId" Metadata Value
     */
    private static final String PACKAGE_ID_METADATA = "packageId";

    /**
     * The Preference Key for the ESPN Provider Id
     */
    private static final String PREF_KEY_AFFILIATE_ABBREVIATION = "key_affiliate_abbreviation";

    /**
     * The Preference Key for the ESPN Provider Flag
     */
    private static final String PREF_KEY_AFFILIATE_FLAG = "key_affiliate_flag";

    /**
     * The Preference Key for the ESPN Provider Name
     */
    private static final String PREF_KEY_AFFILIATE_NAME = "key_affiliate_name";

    /**
     * The Preference Key for the ESPN Provider Tracking Id
     */
    private static final String PREF_KEY_AFFILIATE_TRACKING_ID = "key_affiliate_tracking_id";

    /**
     * The "lang" Query String Parameter
     */
    private static final String QUERY_PARAM_LANGUAGE = "lang";

    /**
     * The "partner" Query String Parameter
     */
    private static final String QUERY_PARAM_PARTNER = "partner";

    /**
     * The "platform" Query String Parameter
     */
    private static final String QUERY_PARAM_PLATFORM = "platform";

    /**
     * The "region" Query String Parameter
     */
    private static final String QUERY_PARAM_REGION = "region";

    /**
     * The "version" Query String Parameter
     */
    private static final String QUERY_PARAM_VERSION = "version";

    /**
     * The Name of the Shared Preferences file that our values are stored in
     */
    private static final String SHARED_PREFS_AUTHENTICATOR = "shared_preferences_authenticator";

    /**
     * The "upstreamUserID" Metadata Value
     */
    private static final String UPSTREAM_USER_ID_METADATA = "upstreamUserID";

    /**
     * Logging Tag
     */
    private static final String TAG = LogUtils.makeLogTag(AdobeAuthenticator.class);

    /**
     * The Pattern for Matching the Channel out of the Resource ID XML
     */
    private static final Pattern CHANNEL_PATTERN = Pattern.compile("<channel><title>(\\S*)</title>");

    /**
     * The list of "DNS" values that Adobe should be trusted at
     */
    final ArrayList<String> adobeUrls = new ArrayList<>();

    /**
     * The pre-authorized resources collected from all of the Adobe responses
     */
    ArrayList<String> aggregatedResources = new ArrayList<>();

    /**
     * The Flag for Knowing whether or not we have been configured
     */
    final AtomicBoolean configured = new AtomicBoolean();

    /**
     * Callback Object to be Notified for the Get Authentication V1 Call
     */
    AuthAffiliateIdCallback authAffiliateIdCallback;

    /**
     * Callback Object to be Notified for the Configure V1 Call
     */
    AuthConfigureCallback authConfigureCallback;

    /**
     * Callback Object to be Notified for the Is Logged In V1 Call
     */
    AuthLoggedInCallback authLoggedInCallback;

    /**
     * Callback Object to be Notified for the Login V1 Call
     */
    AuthLoginCallback authLoginCallback;

    /**
     * Callback Object to be Notified for the Logout V1 Call
     */
    AuthLogoutCallback authLogoutCallback;

    /**
     * Callback Object to be Notified for the Set Metadata Status V1 Call
     */
    AuthMetaDataCallback authMetaDataCallback;

    /**
     * Callback Object to be Notified for the Set Metadata Status V1 Call
     */
    AuthNTokenTTLCallback authNTokenTTLCallback;

    /**
     * Callback Object to be Notified for the Refresh Authentication V1 Call
     */
    AuthRefreshCallback authRefreshCallback;

    /**
     * Callback Object to be Notified for the Set Metadata Status V1 Call
     */
    AuthUserIdCallback authUserIdCallback;

    /**
     * The "expected" number of preauth responses from Adobe (based on passing in the network list)
     */
    int expectedPreAuthResponses;

    /**
     * Callback Object to be Notified For the Is In-Home Authenticated V1 Call
     */
    InHomeAuthCallback inHomeAuthCallback;

    /**
     * The IP-Auth Partner Name
     */
    public String ipAuthProviderName;

    /**
     * The IP-Auth Logo Url
     */
    public String ipAuthProviderLogoUrl;

    /**
     * Set only by refreshIpAuthStatus. It affects authType and the IP-auth fallback in
     * tokenRequestFailed.
     */
    public boolean isIpAuthenticated;

    /**
     * Callback Object to be Notified For the Pre-Auth Networks Call
     */
    PreAuthCallback preAuthCallback;

    /**
     * Reference to the Last "auto-selected" provider during a Login Flow. Used for quick log in attempts
     */
    String previousSelectedProvider;

    /**
     * How many response we've received so far from Adobe (based on passing in the network list)
     */
    int receivedPreAuthResponses;

    /**
     * Flag indicating whether TempPassLogin is selected as Secondary Provider
     */
    boolean isTempPassSecondary;

    /**
     * Flag indicating whether TempPassLogin is selected
     */
    boolean tempPassLogin;

    /**
     * The Android WebView used to display the provider picker
     */
    WebView webView;

    /**
     * A mapping of all of the Authorize "responses" that we're waiting for from Adobe and
     * what UI to call to update once we receive it
     */
    final Map<String, Deque<AuthorizeWrapper>> authorizeMap;

    /**
     * The parsed "regex" value for the auth error from Adobe
     */
    final String authErrorRegex;

    /**
     * TempPass config details
     */
    ConfigResponse.ConfigAdobeTemPass configAdobeTemPass;

    /**
     * The "comma separated" list of networks (resource id's) that we support
     */
    final String networksList;

    /**
     * Whether or not "pre-authorize" is allowed
     */
    final boolean preAuthzEnabled;

    /**
     * The Access Enabler Instance
     */
    final AccessEnabler accessEnabler;

    /**
     * The "choose provider" URL
     */
    final HttpUrl chooseProvidorHttpUrl;

    /**
     * The "choose provider" URL Host
     */
    final String chooseProvidorUrlHost;

    /**
     * Client Event Tracker
     */
    final ClientEventTracker clientEventTracker;

    /**
     * Fetches the "GetUserDetails" call
     */
    final UserDataFetcher userDataFetcher;

    /**
     * The Device ID
     */
    final String deviceId;

    /**
     * Data Privacy Compliance Provider Object
     */
    final DataPrivacyComplianceProvider dataPrivacyComplianceProvider;

    /**
     * Fetches the "Providor" Object from Stitcher whenever we try to get the affiliate name
     */
    final ProvidorFetcher providorFetcher;

    /**
     * The "Affiliate Logo" service url
     */
    final String affiliateLogoServiceUrl;

    /**
     * Our "authentication" shared preferences
     */
    final SharedPreferences sharedPreferences;

    /**
     * Our main Watchespn options object
     */
    final Watchespn watchespn;

    /**
     * The Adobe "Requestor ID" (app id).
     */
    final String requestorId;

    /**
     * The Url to "Stitcher", used for building the provider logo urls
     */
    final String stitcherUrl;

    /**
     * Our custom Access Enabler Web View Client
     */
    final WebViewClient webViewClient;

    /**
     * The WebView used for logging out.
     * <p>
     * A single WebView is kept and used for every logout.
     */
    final WebView logoutWebView;

    /**
     * A Handler to help us dispatch the Choose Provider WebView to the main thread
     */
    final Handler handler;

    /**
     * The selected MVPD, kept until the package id metadata is received
     */
    private Mvpd tempMvpd = null;

    /**
     * The ESPN Authenticator Constructor
     *
     * @param watchespn The Watchespn Object
     * @throws AdobeAuthenticatorException If it can't Get the Access Enabler Instance
     */
    @SuppressLint("SetJavaScriptEnabled")
    public AdobeAuthenticator(Watchespn watchespn) throws AdobeAuthenticatorException {

        this.watchespn = watchespn;

        ConfigResponse configResponse = watchespn.configResponse();

        // The constructor can't run before the config response is loaded, because it reads the
        // Adobe url, the networks and the temp pass settings from it.
        if (configResponse == null) {
            throw new IllegalStateException("Config Response Not Set");
        }

        // Setup the Access Enabler Instance with our Request
        try {
            // Any error from the factory is logged and rethrown as AdobeAuthenticatorException, so
            // callers only need to catch that one type.
            this.accessEnabler =
                    AccessEnabler.Factory.getInstance(watchespn.application(),
                            configResponse.provider.adobeUrl,
                            configResponse.provider.softwareStatement, null);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Getting Access Enabler Instance", e);
            throw new AdobeAuthenticatorException();
        }

        // Setup our callback delegate
        accessEnabler.setDelegate(new AccessEnablerDelegate());

        // Setup Provider Fetcher Object
        this.providorFetcher = watchespn.providorFetcher();

        // Setup User Data Fetcher Object
        this.userDataFetcher = watchespn.userDataFetcher();

        // Setup the Device Id used for IP Auth
        this.deviceId = Settings.Secure.getString(watchespn.application.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Setup Client Event Tracker
        this.clientEventTracker = watchespn.clientEventTracker();

        // Setup our Shared Preferences so we can store the provider data
        this.sharedPreferences =
                watchespn.application().getSharedPreferences(SHARED_PREFS_AUTHENTICATOR,
                        Context.MODE_PRIVATE);

        this.dataPrivacyComplianceProvider = watchespn.dataPrivacyComplianceProvider;

        // Setup the Access Enabler Map used for delegate responses.
        this.authorizeMap = new ConcurrentHashMap<>();

        // Add the Adobe Url to our list of DNS's
        adobeUrls.add(configResponse.provider.adobeUrl);

        // Setup the Auth Error Regex
        this.authErrorRegex = configResponse.provider.adobeAuthErrorRegex;

        //Setup TempPass details
        this.configAdobeTemPass = configResponse.adobetemppass;

        //Setup the networks list
        this.networksList = configResponse.watchapi.networks;

        // Setup Preauthz
        this.preAuthzEnabled = configResponse.preauthzEnabled;

        //Initialize tempPassAvailable
        tempPassAvailable = ((configAdobeTemPass != null && !(TextUtils.isEmpty(configAdobeTemPass.mvpdIdPrimary) || TextUtils.isEmpty(configAdobeTemPass.mvpdIdSecondary))));

        // Setup the URL of the Log In service
        this.chooseProvidorHttpUrl =
                HttpUrl.parse(dataPrivacyComplianceProvider.appendConsentModeToUrl(configResponse.provider.chooseProviderUrl))
                        .newBuilder()
                        .setQueryParameter(QUERY_PARAM_PARTNER, watchespn.configure().configPartner())
                        .setQueryParameter(QUERY_PARAM_PLATFORM, watchespn.configure().configPlatform())
                        .setQueryParameter(QUERY_PARAM_VERSION, watchespn.appVersion.contains("-") ?
                                watchespn.appVersion.substring(0,
                                        watchespn.appVersion.indexOf("-")) :
                                watchespn.appVersion)
                        .build();

        // onPageFinished compares each loaded page's i() value against this one to recognise the
        // choose-provider page.
        this.chooseProvidorUrlHost = chooseProvidorHttpUrl.host();

        // Setup the Requestor Id (app id)
        this.requestorId = watchespn.application().getString(com.solrotix.watchespn.sdk.auth.R.string.requestorId);

        // Setup the Affiliate Logo Url
        this.affiliateLogoServiceUrl = configResponse.provider.logoServiceUrl;

        this.stitcherUrl = configResponse.stitcherUrl;

        // Setup the WebViewClient used by this SDK
        this.webViewClient = new AccessEnablerWebViewClient();

        // Setup the Logout WebView
        this.logoutWebView = new WebView(watchespn.application());
        // One logout WebView is created up front and reused, and only the adobepass redirect ends
        // a logout in it.
        this.logoutWebView.setWebViewClient(new AccessEnablerLogoutWebViewClient());

        // Setup the WebView Settings used for the logout WebView
        WebSettings webSettings = this.logoutWebView.getSettings();
        // These settings match the ones applied to the login WebView in login.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);

        // Setup Handler object
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Throws an Exception if the SDK hasn't been "configured" with Adobe i.e. Adobe hasn't
     * "validated" our request id/software statement
     *
     * @throws IllegalStateException If Adobe hasn't successfully been "requested"
     */
    private void assertConfigured() {
        // Every guarded method throws until setRequestorComplete has reported code 1 for a pending
        // configure call.
        if (!configured.get()) {
            throw new IllegalStateException("Adobe Authenticator Not Configured");
        }
    }

    /**
     * Returns the "key" from the given resource id
     *
     * @param resourceId The Resource ID
     * @return The "key" from the given resource id
     */
    private static String getAuthorizeMappingKeyFromResource(final String resourceId) {

        // Resource ids with no channel title all share the "unknown" key, so their callbacks are
        // answered in one common order.
        String authorizeMappingKey = DEFAULT_AUTHORIZE_MAPPING_KEY;

        // Use the pattern and create a matcher
        Matcher m = CHANNEL_PATTERN.matcher(resourceId);

        // Example: "<channel><title>espn1</title>" gives the key "espn1". An empty title
        // "<channel><title></title>" gives "", because \S* also matches nothing.
        if (m.find()) {

            try {
                // Get the Group from the regex
                authorizeMappingKey = m.group(1);
            } catch (Exception e) {
                LogUtils.LOGE(TAG, "Error Getting Mapping Key for Airing", e);
            }
        }

        return authorizeMappingKey;
    }

    private void setTempPassProvider() {
        ConfigResponse configResponse = watchespn.configResponse();
        // This does nothing when the config is gone or temp pass isn't available. The secondary
        // flag set by login picks which configured MVPD is selected.
        if (configResponse != null && tempPassAvailable) {
            String tempPassProvider = this.isTempPassSecondary ? configResponse.adobetemppass.mvpdIdSecondary : configResponse.adobetemppass.mvpdIdPrimary;
            accessEnabler.setSelectedProvider(tempPassProvider);
            if (authLoginCallback != null) {
                authLoginCallback.onSelectedProvider(tempPassProvider);
            }
        }
    }

    /**
     * Flag indicating whether or not tempPass is available
     */
    final boolean tempPassAvailable;

    /**
     * Retrieve the "affiliate" abbreviation (short name)
     *
     * @return the "affiliate" abbreviation (short name) or empty string if it's "undetermined"
     */
    @Override
    public String affiliateAbbreviation() {

        // Return the ESPN Provider Id (may be null)
        return sharedPreferences.getString(PREF_KEY_AFFILIATE_ABBREVIATION, "");
    }

    /**
     * Retrieve the "affiliate" identifier through Adobe (different than our local ones)
     *
     * @param authAffiliateIdCallback The callback to use when the asynchronous operation completes successfully or fails
     */
    @Override
    public void affiliateId(@NonNull final AuthAffiliateIdCallback authAffiliateIdCallback) {

        LogUtils.LOGD(TAG, "Affiliate ID");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Set the callback to be used by our delegate
        this.authAffiliateIdCallback = authAffiliateIdCallback;

        try {

            // Call to get the current authentication status
            accessEnabler.checkAuthentication();

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Checking Authentication", e);

            authAffiliateIdCallback.onError();

            // Clear content (no need to store it)
            this.authAffiliateIdCallback = null;
        }
    }

    /**
     * A "helper" class to hold the Authorize callback and the corresponding airing object
     */
    public static class AuthorizeWrapper {

        /**
         * Our internal Airing Object
         */
        private final Airing airing;

        /**
         * Main Authorize callback, which we will call through the delegate
         */
        private final AuthAuthorizeCallback authAuthorizeCallback;

        /**
         * The AuthWrapper Constructor
         *
         * @param airing                The Airing Object
         * @param authAuthorizeCallback The Authorization Callback
         */
        public AuthorizeWrapper(final Airing airing,
                                final AuthAuthorizeCallback authAuthorizeCallback) {
            this.airing = airing;
            this.authAuthorizeCallback = authAuthorizeCallback;
        }

    }

    /**
     * Retrieve the provider name Adobe gave us
     *
     * @return The chosen provider's name, or empty string if it isn't known
     */
    @Override
    public String affiliateName() {

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Return the ESPN Provider Name (may be null)
        return sharedPreferences.getString(PREF_KEY_AFFILIATE_NAME, "");
    }

    /**
     * Retrieve the Authentication Type
     *
     * @return The authentication type
     */
    @Override
    public SessionAffiliateAnalyticsCallback.AuthenticationType authType() {
        // The types are ranked in this order: temp pass, then a stored provider flag, then IP
        // authentication, then unauthenticated.
        return tempPassLogin ? SessionAffiliateAnalyticsCallback.AuthenticationType.TEMPPASS
                : sharedPreferences.getBoolean(PREF_KEY_AFFILIATE_FLAG, false) ?
                SessionAffiliateAnalyticsCallback.AuthenticationType.AUTHENTICATED :
                isIpAuthenticated ? SessionAffiliateAnalyticsCallback.AuthenticationType.ISP :
                        SessionAffiliateAnalyticsCallback.AuthenticationType.UNAUTHENTICATED;
    }

    /**
     * Retrieve the authentication token ttl (time to live)
     *
     * @param authNTokenTTLCallback The callback to use when the asynchronous operation completes successfully or fails
     */
    @Override
    public void authenticationTokenTTL(@NonNull final AuthNTokenTTLCallback authNTokenTTLCallback) {

        LogUtils.LOGD(TAG, "AuthN Token TTL");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Set the callback to be used by our delegate
        this.authNTokenTTLCallback = authNTokenTTLCallback;

        // Setup the MetadataKey action
        MetadataKey metadataKey = new MetadataKey(0);

        try {

            // Get the metadata
            accessEnabler.getMetadata(metadataKey);

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Getting AuthN Token TTL");

            authNTokenTTLCallback.onError();

            // Clear content (no need to store it)
            this.authNTokenTTLCallback = null;
        }
    }

    /**
     * Check if the user is authorized to watch the given airing
     *
     * @param airing           The airing the user is trying to access
     * @param authAuthorizeCallback The callback to use when the asynchronous operation is complete
     */
    @Override
    public void authorize(@NonNull final Airing airing,
                          @NonNull final AuthAuthorizeCallback authAuthorizeCallback) {

        LogUtils.LOGD(TAG, "Authorize");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Fetch the mapping key from the resource attribute
        String authorizeMappingKey = getAuthorizeMappingKeyFromResource(airing.adobeRSS);

        // Fetch the Authorize Deque for the mapping key; callbacks for the same key are
        // answered in the order they were added
        Deque<AuthorizeWrapper> authorizeWrapperDeque =
                authorizeMap.get(authorizeMappingKey);

        // If there isn't a queue setup yet, create a new one, thread safe, concurrent instance
        if (authorizeWrapperDeque == null) {
            // Both the map and the per-key deques are concurrent because delegate answers poll
            // them while new requests add to them.
            authorizeWrapperDeque = new ConcurrentLinkedDeque<>();
            authorizeMap.put(authorizeMappingKey,
                    authorizeWrapperDeque);
        }

        // The wrapper is queued before checkAuthorization so that a delegate answer arriving at
        // any point after the call finds it waiting.
        authorizeWrapperDeque.add(new AuthorizeWrapper(airing, authAuthorizeCallback));

        LogUtils.LOGD(TAG, "Authorize: Resource ID: " + airing.adobeRSS);

        try {

            // Check the authorization for the resource
            accessEnabler.checkAuthorization(airing.adobeRSS);

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Checking Authorization", e);

            // Remove this callback object
            authorizeWrapperDeque.pollLast();

            authAuthorizeCallback.onFailure("Error checking for authorization");
        }
    }

    /**
     * Cancel an attempted login
     *
     * @param authLoginCallback The callback to use when the login completes
     */
    @Override
    public void cancelLogin(@NonNull final AuthLoginCallback authLoginCallback) {

        LogUtils.LOGD(TAG, "Cancel Login");

        assertConfigured();

        // The callback is kept so that the failure path and any delegate answer still have
        // something to notify.
        this.authLoginCallback = authLoginCallback;

        previousSelectedProvider = null;

        try {
            // Clearing the Access Enabler's selection lets a later login start from the picker
            // again.
            accessEnabler.setSelectedProvider(null);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Canceling Login", e);

            this.authLoginCallback.onLoginComplete(false, false, new AffiliateData(), tempPassLogin, e.toString());
            this.authLoginCallback = null;
        }

        // Clear out the callbacks so if the async Adobe call comes back after this call, it won't actually complete successfully
        handler.removeCallbacksAndMessages(null);

        // Stored affiliate data is cleared on every cancel, including when the reset above failed.
        clearProvidorData();
    }

    /**
     * Clear the stored "affiliate" information
     */
    @SuppressLint("CommitPrefEdits")
    public void clearProvidorData() {

        assertConfigured();
        // Clear out our "affiliate" information
        sharedPreferences.edit()
                .clear()
                .apply();

        // The package id lives in a separate preference store, so it is cleared there as well.
        watchespn.configurationUtils.updatePreference("package_id", "");
    }

    /**
     * Configure the SDK
     *
     * @param authConfigureCallback The callback to use when the asynchronous operation completes successfully or fails
     */
    @Override
    public void configure(@NonNull final AuthConfigureCallback authConfigureCallback) {

        LogUtils.LOGD(TAG, "Configure");

        // Set the callback to be used by our delegate
        this.authConfigureCallback = authConfigureCallback;

        // configure is not guarded by assertConfigured because its result is what sets the
        // configured flag.
        try {

            // Have the Access Enabler SDK "setup" the Adobe instance with our request id
            // This call authenticates the instance with Adobe for future calls
            accessEnabler.setRequestor(requestorId, adobeUrls);

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Setting Requestor", e);

            authConfigureCallback.onConfigureResult(false);

            // Clear content (no need to store it)
            this.authConfigureCallback = null;
        }
    }

    /**
     * Fetches the authorization metadata"tokenTTL"
     *
     * @param authMetaDataCallback The callback to use when the asynchronous operation completes successfully or fails.
     * @param airing               The airing to fetch the meta data
     */
    @Override
    public void getAuthorizationMetaData(@NonNull final AuthMetaDataCallback authMetaDataCallback,
                                         @NonNull final Airing airing) {

        // Set the callback to be used by our delegate
        this.authMetaDataCallback = authMetaDataCallback;

        // Setup the MetadataKey action
        MetadataKey metadataKey = new MetadataKey(1);

        metadataKey.addArgument(Pair.create("resource_id", airing.adobeRSS));

        try {

            // Get the metadata
            accessEnabler.getMetadata(metadataKey);

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Getting Authorization Metadata", e);

            authMetaDataCallback.onError();

            // Clear content (no need to store it)
            this.authMetaDataCallback = null;
        }

    }

    /**
     * Get Pre-Auth Networks
     *
     * @param preAuthCallback The callback to use when the asynchronous operation completes successfully or fails.
     */
    @Override
    public void getPreAuthNetworks(@NonNull final PreAuthCallback preAuthCallback) {

        LogUtils.LOGD(TAG, "getPreAuthZNetworks");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        if (preAuthzEnabled) {
            try {

                // Set the callback to be used by our delegate
                this.preAuthCallback = preAuthCallback;

                // Convert the comma separated value mapping
                ArrayList<String> networks = new ArrayList<>(Arrays.asList(networksList.split(",")));

                // The networks are sent in groups of 5, so figure out how many responses to expect
                expectedPreAuthResponses = (int) Math.ceil((double) networks.size() / 5);

                ArrayList<String> networkList = new ArrayList<>();

                while (!networks.isEmpty()) {

                    // Entries are taken from the front, so batches keep the configured order.
                    networkList.add(networks.remove(0));

                    // Check max it at 5, and send the call to Adobe
                    if (networkList.size() == 5) {

                        accessEnabler.checkPreauthorizedResources(networkList);

                        networkList.clear();
                    }
                }

                // Handle a short list
                if (!networkList.isEmpty()) {
                    accessEnabler.checkPreauthorizedResources(networkList);
                }

            } catch (Exception e) {

                LogUtils.LOGE(TAG, "Error Getting Pre Auth Networks", e);

                preAuthCallback.onError();

                // Clear Stored Content
                this.preAuthCallback = null;
                // The counters and the pooled list are reset so that the next request starts from
                // zero and not from a half-finished tally.
                this.receivedPreAuthResponses = 0;
                this.expectedPreAuthResponses = 0;
                this.aggregatedResources.clear();
            }
        } else {
            // With pre-authorization off, no call goes out and the answer comes back on the
            // caller's thread. It holds every configured network plus "espn_free", matching what a
            // completed pre-authorization returns.
            ArrayList<String> networks = new ArrayList<>(Arrays.asList(networksList.split(",")));
            networks.add(ESPN_FREE_CHANNEL);
            preAuthCallback.onResponse(networks);
        }
    }

    /**
     * Check if a user is "in home" authenticated
     *
     * @param inHomeAuthCallback The callback to use when the asynchronous operation completes successfully or fails.
     */
    @Override
    public void isInHomeAuthenticated(@NonNull final InHomeAuthCallback inHomeAuthCallback) {

        LogUtils.LOGD(TAG, "Is In-Home Authenticated");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Set the callback to be used by our delegate
        this.inHomeAuthCallback = inHomeAuthCallback;

        // Setup the MetadataKey action
        MetadataKey metadataKey = new MetadataKey(3);
        metadataKey.addArgument(Pair.create("user_metadata_name", HBA_STATUS_METADATA));

        try {

            // Get the metadata
            accessEnabler.getMetadata(metadataKey);

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Getting In Home Metadata", e);

            inHomeAuthCallback.onError();

            // Clear content (no need to store it)
            this.inHomeAuthCallback = null;
        }
    }

    /**
     * Check if a user is still logged in
     *
     * @param authLoggedInCallback The LoggedIn callback to use when the asynchronous operation is complete
     */
    @Override
    public void loggedIn(@NonNull final AuthLoggedInCallback authLoggedInCallback) {

        LogUtils.LOGD(TAG, "Logged In");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Set the callback to be used by our delegate
        this.authLoggedInCallback = authLoggedInCallback;

        // Clear out previous temporary MVPD instance
        tempMvpd = null;

        try {

            accessEnabler.checkAuthentication();

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Checking Logged In", e);

            // A synchronous failure is reported as not logged in with empty details. tempMvpd is
            // cleared again so the later package id path can't use it.
            authLoggedInCallback.onNotLoggedIn("");

            tempMvpd = null;

            // Clear content (no need to store it)
            this.authLoggedInCallback = null;
        }
    }

    /**
     * Begin the ESPN Login Flow
     *
     * @param webView           The Web View to use for the login experience
     * @param authLoginCallback The callback to use when the login completes
     */
    @Override
    public void login(@NonNull final WebView webView,
                      @NonNull final AuthLoginCallback authLoginCallback) {

        login(webView, authLoginCallback, false, false);
    }

    /**
     * Logout of ESPN
     *
     * @param authLogoutCallback The callback that will be triggered when its complete
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void logout(@NonNull final AuthLogoutCallback authLogoutCallback) {

        LogUtils.LOGD(TAG, "Logout");

        assertConfigured();

        this.authLogoutCallback = authLogoutCallback;

        // Clear out our "affiliate" information
        clearProvidorData();

        try {

            accessEnabler.logout();

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Logging Out", e);

            authLogoutCallback.onError();

            // Clear any stored values
            this.authLogoutCallback = null;
        }
    }

    /**
     * Check if the account is tempPass
     *
     * @param mvpdId contains mvpdId to verify
     * @return true if the mvpdId is the primary or secondary tempPass mvpdId from the config
     */
    @Override
    public boolean providedMVPDIsTempPass(@NonNull final String mvpdId) {
        // tempPassAvailable being true guarantees configAdobeTemPass is non-null before it is
        // dereferenced.
        return this.tempPassAvailable &&
                (mvpdId.equals(configAdobeTemPass.mvpdIdPrimary) || mvpdId.equals(configAdobeTemPass.mvpdIdSecondary));
    }

    /**
     * Build the "background" provider logo using the stitcher details
     *
     * @param mvpd      The MVPD Object
     * @param providor  The Providor Resource Object
     * @param positive  True for a "positive" logo
     * @param colorized True for a "colorized" logo
     * @return The background provider logo with the given parameters
     */
    public String providorBgLogoUrl(final Mvpd mvpd, final ProvidorResponse.Row.Providor providor,
                                    final boolean positive, final boolean colorized) {

        assertConfigured();

        String logoUrl;

        // Each of the four flag combinations picks its own provider logo field. The same flags
        // also build the imageType suffix below.
        if (positive && colorized) {

            logoUrl = providor.logoPositiveColorBackground();

        } else if (positive) {

            logoUrl = providor.logoPositiveBlackWhiteBackground();

        } else if (colorized) {

            logoUrl = providor.logoNegativeColorBackground();

        } else {

            logoUrl = providor.logoNegativeBlackWhiteBackground();
        }

        // Return the logo string if it's empty or already a .png, otherwise build the Stitcher logo url
        return TextUtils.isEmpty(logoUrl) || logoUrl.endsWith(".png") ?
                logoUrl :
                stitcherUrl + "/watch/clients/" +
                watchespn.configure().logoServicePartner() + "-" + watchespn.configure().configPlatform() +

                "/providers/" +
                mvpd.getId() +
                ".png?width=500&imageType=" +

                // Add the Logo Colorization
                (colorized ?
                        "COLOR" :
                        "BW") +

                "_" +

                (positive ?
                        "POSITIVE" :
                        "NEGATIVE");
    }

    /**
     * Build the provider logo using the stitcher details
     *
     * @param mvpd     The MVPD Object
     * @param providor The Providor Resource Object
     * @return The provider logo with the given parameters
     */
    public String providorLogoUrl(final Mvpd mvpd, final ProvidorResponse.Row.Providor providor) {

        assertConfigured();

        // The provider logo is used when present. Otherwise the url is the logo service url
        // followed by the MVPD id and ".png".
        String logoUrl = providor.logoUrl();

        // Fall back to the logo service url if the provider has no logo
        return TextUtils.isEmpty(logoUrl) ? affiliateLogoServiceUrl + mvpd.getId() + ".png" : logoUrl;
    }

    /**
     * Begin the ESPN Login Flow
     *
     * @param webView           The Web View to use for the login experience
     * @param tempPassLogin     Flag indicating if we are attempting tempPass Login
     * @param isTempPassSecondary Flag indicating whether TempPassLogin is selected secondary
     * @param authLoginCallback The callback to use when the login completes
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void login(@NonNull final WebView webView,
                      @NonNull final AuthLoginCallback authLoginCallback,
                      final boolean tempPassLogin,
                      final boolean isTempPassSecondary) {

        LogUtils.LOGD(TAG, "Login");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Set the web view to be used by our delegate
        this.webView = webView;

        // Set the Temp pass option listener
        this.tempPassLogin = tempPassLogin;

        //setting the secondary toggle
        this.isTempPassSecondary = isTempPassSecondary;

        // Set the callback to be used by our delegate
        this.authLoginCallback = authLoginCallback;

        // Make sure we reset the desired pass provider
        this.previousSelectedProvider = null;

        // Reset the temporary MVPD instance
        this.tempMvpd = null;

        // Setup the Web View
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);

        try {

            accessEnabler.getAuthentication();

        } catch (Exception e) {
            LogUtils.LOGE(TAG, "Error Logging In", e);

            // On a synchronous failure the callback is told right away and every per-login field
            // is reset, because no delegate answer will follow.
            authLoginCallback.onLoginComplete(false, false, new AffiliateData(), tempPassLogin, e.toString());

            // Clear included web view
            this.webView = null;

            // Reset the temporary MVPD instance
            this.tempMvpd = null;

            // Clear the callback
            this.authLoginCallback = null;
        }
    }

    /**
     * Retrieve the unique identifier of the "affiliate" we have store from login
     *
     * @return the "affiliate" we have stored from login
     */
    @Override
    public String affiliateId() {

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Return the ESPN Provider Id (may be null)
        return sharedPreferences.getString(PREF_KEY_AFFILIATE_TRACKING_ID, "");
    }

    /**
     * Refresh the IP auth information for this user
     *
     * @param authRefreshCallback The callback to use when the IP auth check completes
     */
    @Override
    public void refreshIpAuthStatus(@NonNull final IpAuthCallback authRefreshCallback) {
        userDataFetcher.fetchIpAuth(new IpAuthCallback() {
            @Override
            public void onFailure() {

                LogUtils.LOGD(TAG, "IP Auth Failed");

                // On failure the provider name and logo become "", never null, so readers of these
                // public fields needn't check for null.
                isIpAuthenticated = false;

                ipAuthProviderName = "";
                ipAuthProviderLogoUrl = "";

                if (authRefreshCallback != null) {
                    authRefreshCallback.onFailure();
                }
            }

            @Override
            public void onSuccess(@NonNull String ipAuthProviderName,
                                  @NonNull String ipAuthProviderLogoUrl) {

                LogUtils.LOGD(TAG, "IP Auth Data Received");

                isIpAuthenticated = true;

                // The parameters shadow the fields with the same names, so the fields are assigned
                // through AdobeAuthenticator.this. They are assigned before the callback runs, so
                // the caller sees the new values.
                AdobeAuthenticator.this.ipAuthProviderName = ipAuthProviderName;
                AdobeAuthenticator.this.ipAuthProviderLogoUrl = ipAuthProviderLogoUrl;

                if (authRefreshCallback != null) {
                    authRefreshCallback.onSuccess(ipAuthProviderName, ipAuthProviderLogoUrl);
                }
            }
        });
    }

    /**
     * Refresh the provider information for this user
     *
     * @param authRefreshCallback The callback to use when the login completes
     */
    @Override
    public void refreshLoginStatus(@NonNull final AuthRefreshCallback authRefreshCallback) {

        LogUtils.LOGD(TAG, "Refresh Login Status");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Set the callback to be used by our delegate
        this.authRefreshCallback = authRefreshCallback;

        try {

            accessEnabler.checkAuthentication();

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Refreshing Login Status", e);

            authRefreshCallback.onError();

            // Clear content (no need to store it)
            this.authRefreshCallback = null;
        }
    }

    /**
     * Store the "affiliate" information
     *
     * @param providor The Provider Object from Stitcher
     */
    @SuppressLint("CommitPrefEdits")
    public void storeProvidorData(final ProvidorResponse.Row.Providor providor) {

        assertConfigured();

        // Save the ESPN Affiliate information
        sharedPreferences.edit()
                .putBoolean(PREF_KEY_AFFILIATE_FLAG, true)
                .putString(PREF_KEY_AFFILIATE_NAME, providor.name)
                .putString(PREF_KEY_AFFILIATE_TRACKING_ID, providor.analyticsId)
                .putString(PREF_KEY_AFFILIATE_ABBREVIATION, providor.adobeId)
                .apply();
    }

    /**
     * Retrieve the userMetaData details
     *
     * @param authUserIdCallback The callback to use when the asynchronous operation completes successfully or fails.
     */
    @Override
    public void userId(@NonNull final AuthUserIdCallback authUserIdCallback) {

        LogUtils.LOGD(TAG, "User ID");

        // Assert that we have been "validated", otherwise throws an exception
        assertConfigured();

        // Set the callback to be used by our delegate
        this.authUserIdCallback = authUserIdCallback;

        // Setup the MetadataKey action
        MetadataKey metadataKey = new MetadataKey(3);
        metadataKey.addArgument(Pair.create("user_metadata_name", UPSTREAM_USER_ID_METADATA));

        try {

            // Get the metadata
            accessEnabler.getMetadata(metadataKey);

        } catch (Exception e) {

            LogUtils.LOGE(TAG, "Error Getting User ID Metadata", e);

            authUserIdCallback.onError();

            // Clear content (no need to store it)
            this.authUserIdCallback = null;
        }
    }

    public class AccessEnablerLogoutWebViewClient extends WebViewClient {

        /**
         * Override this method to intercept url's that we know will contain specific data at specific times in our
         * application flow.
         * <p>
         * Intercepts "adobepass" url's to complete the logout.
         *
         * @param view The WebView that is initiating the callback.
         * @param url  The string representation of the desired URL.
         * @return true if this client will handle the URL specified or false if it won't
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

            LogUtils.LOGD(TAG, "Should Override Url Loading: " + url);

            Uri uri = Uri.parse(url);

            if (uri != null) {

                String scheme = uri.getScheme();

                // Check for 'adobepass' scheme
                if (scheme != null && scheme.equalsIgnoreCase("adobepass")) {

                    LogUtils.LOGD(TAG, "Should Override Url Loading: Found Adobe Url");

                    if (authLogoutCallback != null) {

                        // Notify our delegate we've finished logging out
                        authLogoutCallback.onLogoutComplete();

                        // Clear stored callback reference
                        authLogoutCallback = null;
                    }

                    return true;
                }
            }

            return false;
        }

    }

    /**
     * The WebViewClient to use for handling "callbacks" required by Adobe/SDK for application flows.
     */
    public class AccessEnablerWebViewClient extends WebViewClient {

        /**
         * Callback query parameter sent by the choose provider page.
         */
        private static final String CALLBACK_QUERY_PARAM = "callback";

        /**
         * The url scheme for the espn api webview
         */
        private static final String ESPN_API_SCHEME = "espnapi";

        /**
         * Provides the selected provider by ESPN from the "responder" web view.
         */
        private static final String MVPD_QUERY_PARAM = "mvpd";

        /**
         * Url tab to be opened in an external intent.
         */
        private static final String OPEN_URL = "url";

        /**
         * Notifies the view that a given URL was loaded
         *
         * @param view The view that was loaded
         * @param url  The web URL that was loaded
         */
        @Override
        public void onPageFinished(final WebView view, final String url) {

            LogUtils.LOGD(TAG, "On Page Finished: " + url);

            // If we have a callback to notify and the url isn't empty
            if (authLoginCallback != null && !TextUtils.isEmpty(url)) {

                LogUtils.LOGD(TAG,
                        "On Page Finished: Found Auth Login Callback and URL is Not Empty");

                HttpUrl httpUrl = HttpUrl.parse(url);

                // Check if this is the initial load for the choose provider page
                if (httpUrl != null && TextUtils.equals(httpUrl.host(), chooseProvidorUrlHost)) {

                    LogUtils.LOGD(TAG,
                            "On Page Finished: Page URL Host Matches Choose Provider Host URL");

                    // Notify the WebView is loaded,
                    // so we can display the web view in the "progress"
                    authLoginCallback.onLoginPageLoaded();

                    clientEventTracker.trackProviderListEvent();

                }
            }
        }

        /**
         * Notify the host application that a page has started loading
         * <p>
         * Can be used to update the UI at the beginning of a load.
         *
         * @param view    The WebView that is initiating the callback
         * @param url     The url to be loaded
         * @param favicon The favicon for this page if it already exists in the database
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Inject privacy scripts into the webview page loaded with available values
            dataPrivacyComplianceProvider.injectConsentScriptToWebView(view);
        }

        /**
         * Override this method to intercept url's that we know will contain specific data at specific times in our
         * application flow.
         *
         * @param view The WebView that is initiating the callback
         * @param url  The string representation of the desired URL
         * @return true if this client will handle the URL specified
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {

            LogUtils.LOGD(TAG, "Should Override Url Loading: " + url);

            // Check if we're trying to load an espnapi path
            Uri uri = Uri.parse(url);

            String scheme = uri.getScheme();

            // Check for 'espnapi' scheme
            if (scheme.equalsIgnoreCase(ESPN_API_SCHEME)) {

                LogUtils.LOGD(TAG, "Should Override Url Loading: Found 'espnapi' Scheme");

                // Retrieve the set of query params from the request
                Set<String> queryParams = uri.getQueryParameterNames();

                // If we have the callback param passed in the WebView: answer it via JavaScript
                if (queryParams.contains(CALLBACK_QUERY_PARAM)) {

                    LogUtils.LOGD(TAG, "Should Override Url Loading: Found Callback");

                    // The callback request is answered by loading a javascript: URL into the same
                    // view. Returning true keeps the espnapi URL itself from loading.
                    view.loadUrl("javascript:e3const.setUDID(0)");

                    return true;

                } else if (queryParams.contains(MVPD_QUERY_PARAM)) {

                    String mvpd = uri.getQueryParameter(MVPD_QUERY_PARAM);

                    LogUtils.LOGD(TAG, "Should Override Url Loading: Found MVPD: " + mvpd);

                    // If the previous selected provider is empty/"null"
                    if (previousSelectedProvider == null) {

                        LogUtils.LOGD(TAG, "Should Override Url Loading: No Previous Selected Provider");

                        // Notify Login Callback
                        if (authLoginCallback != null) {
                            authLoginCallback.onSelectedProvider(mvpd);
                            clientEventTracker.trackAuthenticatingEvent();
                        }

                        // Cache the selected provider
                        previousSelectedProvider = mvpd;

                        // "Select" the provider using Adobe
                        accessEnabler.setSelectedProvider(mvpd);

                    } else {

                        LogUtils.LOGD(TAG, "Should Override Url Loading: Found Previous Selected Provider");

                        // Cache the selected provider as the new value
                        previousSelectedProvider = mvpd;

                        // Reset the "Provider" with Adobe so it can be selected again
                        accessEnabler.setSelectedProvider(null);
                    }

                    // The espnapi URL is consumed and never loaded as a page.
                    return true;

                } else if (queryParams.contains(OPEN_URL)) {

                    String openUrl = uri.getQueryParameter(OPEN_URL);

                    LogUtils.LOGD(TAG, "Should Override Url Loading: Found openURL: " + openUrl);

                    if (authLoginCallback != null) {
                        // The link is handed to the caller to open outside the WebView, and it is
                        // dropped when no login is pending.
                        authLoginCallback.openExternalURL(openUrl);
                    }

                    return true;
                }

            } else if (scheme.equalsIgnoreCase("adobepass")) {

                LogUtils.LOGD(TAG, "Should Override Url Loading: Found Adobe Url");

                // Authentication completed, request the authentication token
                accessEnabler.getAuthenticationToken();

                return true;
            }

            // An espnapi URL with none of the known parameters also ends up here and is loaded
            // normally.
            return false;
        }
    }

    public class AccessEnablerDelegate implements IAccessEnablerDelegate {

        private AccessEnablerDelegate() {
        }

        /**
         * Called to trigger display of provider selection interface.
         *
         * @param providers - array of Mvpds satisfying this request
         */
        @Override
        public void displayProviderDialog(final ArrayList<Mvpd> providers) {

            LogUtils.LOGD(TAG, "displayProviderDialog");

            // Choices are tried in this order: temp pass, then a cached provider, then the picker
            // page. Temp pass skips the picker entirely.
            if (tempPassLogin) {
                LogUtils.LOGD(TAG,
                        "Since its AutoLogin not displaying Provider dialog and allowing user for free Preview through TempPass.");

                setTempPassProvider();

            } else if (previousSelectedProvider != null) {

                LogUtils.LOGD(TAG, "displayProviderDialog: Auto Selecting Previously Selected Provider");

                // Notify the instance that we have selected this provider
                if (authLoginCallback != null) {
                    authLoginCallback.onSelectedProvider(previousSelectedProvider);
                    clientEventTracker.trackAuthenticatingEvent();
                }

                // "Select" the provider using Adobe
                accessEnabler.setSelectedProvider(previousSelectedProvider);

            } else if (webView != null) {

                LogUtils.LOGD(TAG, "displayProviderDialog: Found WebView");

                // Load the "Choose Provider" URL back into the WebView
                handler.post(new Runnable() {

                    @Override
                    public void run() {

                        try {

                            // Build region url
                            String chooseProviderWithDetailsUrl = chooseProvidorHttpUrl
                                    .newBuilder()
                                    .setQueryParameter(QUERY_PARAM_REGION,
                                            watchespn.configurationUtils.retrievePreference("edition_region"))
                                    .setQueryParameter(QUERY_PARAM_LANGUAGE,
                                            watchespn.configurationUtils.retrievePreference("user_language"))
                                    .build()
                                    .toString();

                            LogUtils.LOGD(TAG, "displayProviderDialog: Loading: " + chooseProviderWithDetailsUrl);

                            webView.loadUrl(chooseProviderWithDetailsUrl);

                        } catch (Exception e) {
                            LogUtils.LOGE(TAG, "displayProviderDialog: Exception Loading", e);
                        }
                    }

                });

            } else {
                LogUtils.LOGW(TAG, "displayProviderDialog: Did Not Find WebView");
            }
        }

        /**
         * Called to trigger the navigation in a web view.
         *
         * @param path - the destination URL to navigate to
         */
        @Override
        public void navigateToUrl(final String path) {

            LogUtils.LOGD(TAG, "navigateToUrl: " + path);

            // A pending logout takes precedence. Every navigation is loaded in the separate logout
            // WebView instead of the login WebView.
            if (authLogoutCallback != null) {

                LogUtils.LOGD(TAG, "navigateToUrl: Found Logout Callback");

                // WebView methods must run on the main thread, and delegate callbacks may arrive
                // on another thread, so the load is posted to the main-looper handler.
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {

                            LogUtils.LOGD(TAG, "navigateToUrl: Loading: " + path);

                            logoutWebView.loadUrl(path);

                        } catch (Exception e) {
                            LogUtils.LOGD(TAG, "navigateToUrl: Exception Loading", e);
                        }
                    }
                });

            } else if (webView != null) {

                LogUtils.LOGD(TAG, "navigateToUrl: Found WebView");

                // Load the URL into the login WebView
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {

                            LogUtils.LOGD(TAG, "navigateToUrl: Loading: " + path);

                            webView.loadUrl(path);

                        } catch (Exception e) {
                            LogUtils.LOGD(TAG, "navigateToUrl: Exception Loading", e);
                        }
                    }
                });

            } else {
                LogUtils.LOGW(TAG, "navigateToUrl: Did Not Find WebView");
            }
        }

        /**
         * Triggered upon completion of {@link AccessEnabler#checkPreauthorizedResources} call.
         * Tve-sdk will call this when a response from the Adobe server has been received.
         *
         * @param resources The list of apps that are Pre-Authorized for the current user.
         */
        @Override
        public void preauthorizedResources(final ArrayList<String> resources) {

            LogUtils.LOGD(TAG, "preauthorizedResources");

            // Flag that we have received another "response" from Adobe
            receivedPreAuthResponses++;

            // Collect and aggregate the responses from calling Adobe enough times
            aggregatedResources.addAll(resources);

            // If we have received the expected/final response from Adobe, return
            // our "complete" list to the callback.
            if (receivedPreAuthResponses == expectedPreAuthResponses && preAuthCallback != null) {

                // Add the resource
                aggregatedResources.add(ESPN_FREE_CHANNEL);

                // The callback gets a copy because aggregatedResources is cleared right after.
                // Handing out the live list would empty it under the caller.
                preAuthCallback.onResponse(new ArrayList<>(aggregatedResources));

                // Clear Stored Content
                preAuthCallback = null;
                receivedPreAuthResponses = 0;
                expectedPreAuthResponses = 0;
                aggregatedResources.clear();
            }
        }

        /**
         * Triggered when a provider is selected from the ProviderView.
         *
         * @param mvpd The MVPD for the selected provider.
         */
        @Override
        public void selectedProvider(final Mvpd mvpd) {

            LogUtils.LOGD(TAG, "selectedProvider: " + mvpd);

            // If the caller asked explicitly to "refresh" the login status
            if (authRefreshCallback != null) {

                providorFetcher.fetchProvidor(mvpd.getId(),
                        new OutcomeCallbackWith<ProvidorResponse.Row.Providor>() {

                            @Override
                            public void onFailure() {

                                LogUtils.LOGE(TAG,
                                        "selectedProvider: Providor Data Failed");

                                // Make sure we clear out our "affiliate" information
                                clearProvidorData();

                                // If we still have the callback
                                if (authRefreshCallback != null) {

                                    // Notify the callback we're still logged in
                                    authRefreshCallback.onComplete();

                                    // Clear the callback from our cache
                                    authRefreshCallback = null;
                                }
                            }

                            @Override
                            public void onSuccess(@NonNull ProvidorResponse.Row.Providor providorResource) {

                                LogUtils.LOGD(TAG,
                                        "selectedProvider: Providor Data Received");

                                // Make sure we update the "affiliate" information
                                storeProvidorData(providorResource);

                                // If we still have the callback
                                if (authRefreshCallback != null) {

                                    // Notify the callback we're still logged in
                                    authRefreshCallback.onComplete();

                                    // Clear the callback from our cache
                                    authRefreshCallback = null;
                                }
                            }
                        });
            }

            // If we have the callback
            if (authLoggedInCallback != null) {

                // Keep a local "cache" of the MVPD here
                tempMvpd = mvpd;

                // The Metadata Key Object
                MetadataKey metadataKey = new MetadataKey(3);
                metadataKey.addArgument(Pair.create("user_metadata_name", PACKAGE_ID_METADATA));

                try {

                    // Get the metadata
                    accessEnabler.getMetadata(metadataKey);

                } catch (Exception e) {

                    LogUtils.LOGE(TAG,
                            "Error Getting User ID Metadata for Auth Logged In",
                            e);

                    // If the metadata request throws, the logged-in check is finished from
                    // provider data alone, without a package id.
                    providorFetcher.fetchProvidor(mvpd.getId(),
                            new OutcomeCallbackWith<ProvidorResponse.Row.Providor>() {

                                @Override
                                public void onFailure() {

                                    LogUtils.LOGE(TAG,
                                            "selectedProvider: Providor Data Failed");

                                    // If we still have the callback
                                    if (authLoggedInCallback != null) {

                                        // Notify the callback we're still logged in
                                        authLoggedInCallback.onLoggedIn(new AffiliateData(mvpd.getId()));

                                        // Clear the callback from our cache
                                        authLoggedInCallback = null;
                                    }
                                }

                                @Override
                                public void onSuccess(@NonNull ProvidorResponse.Row.Providor providorResource) {

                                    LogUtils.LOGD(TAG,
                                            "selectedProvider: Providor Data Received");

                                    // Make sure we update the "affiliate" information
                                    storeProvidorData(providorResource);

                                    // If we still have the callback
                                    if (authLoggedInCallback != null) {

                                        // Notify the callback we're still logged in
                                        authLoggedInCallback.onLoggedIn(new AffiliateData(
                                                providorLogoUrl(mvpd, providorResource),
                                                providorBgLogoUrl(mvpd,
                                                        providorResource,
                                                        true,
                                                        false),
                                                providorBgLogoUrl(mvpd,
                                                        providorResource,
                                                        true,
                                                        true),
                                                providorBgLogoUrl(mvpd,
                                                        providorResource,
                                                        false,
                                                        false),
                                                providorBgLogoUrl(mvpd,
                                                        providorResource,
                                                        false,
                                                        true),
                                                providorResource.websiteUrl,
                                                providorResource.name,
                                                mvpd.getId(),
                                                providorResource.adobeId,
                                                ""));

                                        // Clear the callback from our cache
                                        authLoggedInCallback = null;
                                    }
                                }
                            });
                }
            }

            // If we have the callback
            if (authLoginCallback != null) {

                // Keep a local "cache" of the MVPD here
                tempMvpd = mvpd;

                // The Metadata Key Object
                MetadataKey metadataKey = new MetadataKey(3);
                metadataKey.addArgument(Pair.create("user_metadata_name", PACKAGE_ID_METADATA));

                try {

                    // Get the metadata
                    accessEnabler.getMetadata(metadataKey);

                } catch (Exception e) {

                    LogUtils.LOGE(TAG,
                            "Error Getting User ID Metadata for Auth Login",
                            e);

                    // If the metadata request throws, the login is finished from provider data
                    // alone, without a package id.
                    providorFetcher.fetchProvidor(mvpd.getId(),
                            new OutcomeCallbackWith<ProvidorResponse.Row.Providor>() {

                                @Override
                                public void onFailure() {

                                    LogUtils.LOGE(TAG,
                                            "selectedProvider: Providor Data Failed");

                                    // Make sure we clear out our "affiliate" information
                                    clearProvidorData();

                                    // If we still have the callback
                                    if (authLoginCallback != null) {

                                        // Notify the callback the login completed
                                        authLoginCallback.onLoginComplete(true,
                                                false,
                                                new AffiliateData(
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        "",
                                                        mvpd.getDisplayName(),
                                                        mvpd.getId(),
                                                        mvpd.getId(),
                                                        ""),
                                                tempPassLogin, null);

                                        // Clear the callback from our cache
                                        authLoginCallback = null;
                                    }
                                }

                                @Override
                                public void onSuccess(@NonNull ProvidorResponse.Row.Providor providorResource) {

                                    LogUtils.LOGD(TAG,
                                            "selectedProvider: Providor Data Received");

                                    // Make sure we update the "affiliate" information
                                    storeProvidorData(providorResource);

                                    // If we still have the callback
                                    if (authLoginCallback != null) {

                                        // Notify the callback the login completed
                                        authLoginCallback.onLoginComplete(true,
                                                false,
                                                new AffiliateData(
                                                        providorLogoUrl(mvpd, providorResource),
                                                        providorBgLogoUrl(mvpd,
                                                                providorResource,
                                                                true,
                                                                false),
                                                        providorBgLogoUrl(mvpd,
                                                                providorResource,
                                                                true,
                                                                true),
                                                        providorBgLogoUrl(mvpd,
                                                                providorResource,
                                                                false,
                                                                false),
                                                        providorBgLogoUrl(mvpd,
                                                                providorResource,
                                                                false,
                                                                true),
                                                        providorResource.websiteUrl,
                                                        providorResource.name,
                                                        providorResource.adobeId,
                                                        mvpd.getId(),
                                                        ""),
                                                tempPassLogin,
                                                null);

                                        // Clear the callback from our cache
                                        authLoginCallback = null;
                                    }
                                }
                            });
                }
            }

            // If we have an affiliateId callback
            if (authAffiliateIdCallback != null) {

                // Call it with the selected provider
                authAffiliateIdCallback.onAffiliateId(mvpd.getId());

                // Clear it from the request
                authAffiliateIdCallback = null;
            }
        }

        /**
         * Triggered throughout the sdk flow to track success and errors.
         *
         * @param event    The event that is to be tracked.
         * @param extraMap Any data you want to send along with the tracking event.
         */
        @Override
        public void sendTrackingData(final Event event, final ArrayList<String> extraMap) {

            LogUtils.LOGD(TAG, "sendTrackingData");
        }

        /**
         * Triggered with the result of an authentication check.
         *
         * @param code    The status code
         * @param details The error details
         */
        @Override
        public void setAuthenticationStatus(final int code, final String details) {

            LogUtils.LOGD(TAG, "setAuthenticationStatus: [" + code + " - " + details + "]");

            // If we're trying to call the isLoggedIn endpoint
            if (authLoggedInCallback != null) {

                // Only code 1 goes on to a provider lookup, whose answer arrives in
                // selectedProvider. Any other code ends this request with the details text.
                if (code == 1) {

                    // Check to see which Provider we're "authenticated" against
                    accessEnabler.getSelectedProvider();

                } else {

                    authLoggedInCallback.onNotLoggedIn(details);

                    // Clear callback (no need to keep it)
                    authLoggedInCallback = null;
                }
            }

            if (authRefreshCallback != null) {

                if (code == 1) {

                    // Refresh "affiliate" state
                    accessEnabler.getSelectedProvider();

                } else {

                    authRefreshCallback.onComplete();

                    // Clear callback (no need to keep it)
                    authRefreshCallback = null;
                }
            }

            if (authLoginCallback != null) {

                if (code == 1) {

                    // Refresh the affiliate information
                    accessEnabler.getSelectedProvider();

                } else if (code == 0 && TextUtils.equals("Provider not Selected Error",
                        details) && previousSelectedProvider != null) {

                    LogUtils.LOGD(TAG, "setAuthenticationStatus: Found Previously Selected Provider");

                    try {

                        accessEnabler.getAuthentication();

                    } catch (Exception e) {

                        LogUtils.LOGE(TAG, "setAuthenticationStatus: Error Logging In", e);

                        authLoginCallback.onLoginComplete(false,
                                false,
                                new AffiliateData(),
                                tempPassLogin,
                                e.toString());

                        // Clear included web view
                        webView = null;

                        // Clear the callback
                        authLoginCallback = null;
                    }

                } else {
                    // Any other failure ends the login. The second argument tells the callback
                    // whether the details text equals "Provider not Selected Error".
                    boolean isProviderNotSelectedError = TextUtils.equals("Provider not Selected Error", details);

                    authLoginCallback.onLoginComplete(false,
                            isProviderNotSelectedError,
                            new AffiliateData(),
                            tempPassLogin,
                            details);

                    // Clear callback (no need to keep it)
                    authLoginCallback = null;
                }
            }

            if (authAffiliateIdCallback != null) {
                if (code == 1) {
                    // Refresh "affiliate" state
                    accessEnabler.getSelectedProvider();
                } else {
                    authAffiliateIdCallback.onError();
                    authAffiliateIdCallback = null;
                }
            }

            // If we have a logout callback
            if (authLogoutCallback != null) {
                // A pending logout completes on any authentication status, whatever the code. The
                // logout WebView's adobepass redirect can also complete it. Whichever comes first
                // nulls the callback, so onLogoutComplete runs at most once.
                authLogoutCallback.onLogoutComplete();
                authLogoutCallback = null;
            }
        }

        /**
         * Triggered as a result of the metadata getters. The MetadataKey includes the type of
         * action it was performing.
         *
         * @param metadataKey    The metadataKey with the action the delegate is responding to.
         * @param metadataStatus The metadataStatus containing the result and a code indicating success or error
         */
        @Override
        public void setMetadataStatus(final MetadataKey metadataKey,
                                      final MetadataStatus metadataStatus) {

            LogUtils.LOGD(TAG, "setMetadataStatus");

            // User Metadata Details
            if (metadataKey.getKey() == 3) {

                // Check for the upstream user id metadata
                if (metadataKey.getArgumentsAsString().contains(UPSTREAM_USER_ID_METADATA)) {

                    // If we have the callback
                    if (authUserIdCallback != null) {

                        // The user id is passed on as "" when the metadata result is null.
                        String upstreamUserId = "";

                        if (metadataStatus.getUserMetadataResult() != null) {
                            upstreamUserId = metadataStatus.getUserMetadataResult().toString();
                        }

                        LogUtils.LOGD(TAG, "setMetadataStatus: User ID: " + upstreamUserId);

                        // Make sure we call the callback
                        authUserIdCallback.onUserId(upstreamUserId);

                        // Clear the callback from memory
                        authUserIdCallback = null;
                    }
                }

                // If we are getting the in-home auth status
                if (metadataKey.getArgumentsAsString().contains(HBA_STATUS_METADATA)) {

                    if (inHomeAuthCallback != null) {

                        // A null result counts as not in-home authenticated. Text other than
                        // "true", ignoring case, also parses to false.
                        if (metadataStatus.getUserMetadataResult() != null) {

                            boolean inHomeAuth = Boolean.parseBoolean(metadataStatus.getUserMetadataResult()
                                    .toString());

                            LogUtils.LOGD(TAG, "setMetadataStatus: In-Home Auth: " + inHomeAuth);

                            inHomeAuthCallback.inHomeAuthenticated(inHomeAuth);

                        } else {

                            inHomeAuthCallback.inHomeAuthenticated(false);
                        }

                        inHomeAuthCallback = null;
                    }
                }


                // Check for the package id metadata
                if (metadataKey.getArgumentsAsString().contains(PACKAGE_ID_METADATA)) {

                    LogUtils.LOGD(TAG, "Package ID Metadata Received");

                    String packageId = "";

                    if (metadataStatus.getUserMetadataResult() != null) {
                        packageId = metadataStatus.getUserMetadataResult().toString();
                    }

                    // The package id is stored even when no callback is waiting. It is stored as
                    // "" when the metadata result is null.
                    watchespn.configurationUtils.updatePreference("package_id", packageId);

                    LogUtils.LOGD(TAG, "setMetadataStatus: Package ID: " + packageId);

                    // If we have the callback
                    if (authLoggedInCallback != null) {

                        LogUtils.LOGD(TAG,
                                "Package ID Metadata Received: Found Auth Logged In Callback");

                        // The MVPD must have been cached by selectedProvider for this check.
                        // Without one, the user is reported as not logged in.
                        if (tempMvpd != null) {

                            LogUtils.LOGD(TAG,
                                    "Package ID Metadata Received: Found Auth Logged In Callback: Valid MVPD Set Previously");

                            // Keep a temporary/local reference to the logged-in MVPD cache value
                            final Mvpd providorMvpd = tempMvpd;

                            // Clear cached instance
                            tempMvpd = null;

                            final String finalPackageId = packageId;
                            providorFetcher.fetchProvidor(providorMvpd.getId(),
                                    new OutcomeCallbackWith<ProvidorResponse.Row.Providor>() {

                                        @Override
                                        public void onFailure() {

                                            LogUtils.LOGE(TAG,
                                                    "selectedProvider: Providor Data Failed");

                                            // If we still have the callback
                                            if (authLoggedInCallback != null) {
                                                // Notify the callback we're still logged in
                                                authLoggedInCallback.onLoggedIn(new AffiliateData(
                                                        providorMvpd.getId(),
                                                        finalPackageId));

                                                // Clear the callback from our cache
                                                authLoggedInCallback = null;

                                            }
                                        }

                                        @Override
                                        public void onSuccess(@NonNull ProvidorResponse.Row.Providor providorResource) {

                                            LogUtils.LOGD(TAG,
                                                    "selectedProvider: Providor Data Received");

                                            // Make sure we update the "affiliate" information
                                            storeProvidorData(providorResource);

                                            // If we still have the callback
                                            if (authLoggedInCallback != null) {
                                                // Notify the callback we're still logged in
                                                authLoggedInCallback.onLoggedIn(new AffiliateData(
                                                        providorLogoUrl(providorMvpd,
                                                                providorResource),
                                                        providorBgLogoUrl(providorMvpd,
                                                                providorResource,
                                                                true,
                                                                false),
                                                        providorBgLogoUrl(providorMvpd,
                                                                providorResource,
                                                                true,
                                                                true),
                                                        providorBgLogoUrl(providorMvpd,
                                                                providorResource,
                                                                false,
                                                                false),
                                                        providorBgLogoUrl(providorMvpd,
                                                                providorResource,
                                                                false,
                                                                true),
                                                        providorResource.websiteUrl,
                                                        providorResource.name,
                                                        providorMvpd.getId(),
                                                        providorResource.adobeId,
                                                        finalPackageId));

                                                // Clear the callback from our cache
                                                authLoggedInCallback = null;

                                            }
                                        }
                                    });

                        } else {

                            LogUtils.LOGE(TAG,
                                    "Package ID Metadata Received: Found Auth Logged In Callback: Valid MVPD NOT Set Previously");

                            authLoggedInCallback.onNotLoggedIn("");

                            // Clear the callback from our cache
                            authLoggedInCallback = null;
                        }
                    }

                    // Check if we're expecting the login callback in the UI
                    if (authLoginCallback != null) {

                        LogUtils.LOGD(TAG,
                                "Package ID Metadata Received: Found Auth Login Callback");

                        // The MVPD must have been cached by selectedProvider for this login.
                        // Without one, the login is reported as failed.
                        if (tempMvpd != null) {

                            LogUtils.LOGD(TAG,
                                    "Package ID Metadata Received: Found Auth Login Callback: Valid MVPD Set Previously");

                            // Keep a temporary/local reference to the logged-in MVPD cache value
                            final Mvpd providorMvpd = tempMvpd;

                            // Clear cached instance
                            tempMvpd = null;

                            final String finalPackageId = packageId;
                            providorFetcher.fetchProvidor(providorMvpd.getId(),
                                    new OutcomeCallbackWith<ProvidorResponse.Row.Providor>() {

                                        @Override
                                        public void onFailure() {

                                            LogUtils.LOGE(TAG,
                                                    "selectedProvider: Providor Data Failed");

                                            // Make sure we clear out our "affiliate" information
                                            clearProvidorData();

                                            // If we still have the callback
                                            if (authLoginCallback != null) {

                                                // Notify the callback the login completed
                                                authLoginCallback.onLoginComplete(true,
                                                        false,
                                                        new AffiliateData(
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                "",
                                                                providorMvpd.getDisplayName(),
                                                                providorMvpd.getId(),
                                                                providorMvpd.getId(),
                                                                finalPackageId),
                                                        tempPassLogin,
                                                        null);

                                                // Clear the callback from our cache
                                                authLoginCallback = null;

                                            }
                                        }

                                        @Override
                                        public void onSuccess(@NonNull ProvidorResponse.Row.Providor providorResource) {

                                            LogUtils.LOGD(TAG,
                                                    "selectedProvider: Providor Data Received");

                                            // Make sure we update the "affiliate" information
                                            storeProvidorData(providorResource);

                                            // If we still have the callback
                                            if (authLoginCallback != null) {
                                                // Notify the callback the login completed
                                                authLoginCallback.onLoginComplete(true,
                                                        false,
                                                        new AffiliateData(
                                                                providorLogoUrl(providorMvpd,
                                                                        providorResource),
                                                                providorBgLogoUrl(providorMvpd,
                                                                        providorResource,
                                                                        true,
                                                                        false),
                                                                providorBgLogoUrl(providorMvpd,
                                                                        providorResource,
                                                                        true,
                                                                        true),
                                                                providorBgLogoUrl(providorMvpd,
                                                                        providorResource,
                                                                        false,
                                                                        false),
                                                                providorBgLogoUrl(providorMvpd,
                                                                        providorResource,
                                                                        false,
                                                                        true),
                                                                providorResource.websiteUrl,
                                                                providorResource.name,
                                                                providorResource.adobeId,
                                                                providorMvpd.getId(),
                                                                finalPackageId),
                                                        tempPassLogin,
                                                        null);

                                                // Clear the callback from our cache
                                                authLoginCallback = null;
                                            }
                                        }
                                    });

                            // The login success event is tracked when the provider fetch starts,
                            // before its outcome is known.
                            clientEventTracker.trackLoginSuccessEvent(providorMvpd.getId());

                        } else {

                            LogUtils.LOGE(TAG,
                                    "Package ID Metadata Received: Found Auth Login Callback: Valid MVPD NOT Set Previously");

                            authLoginCallback.onLoginComplete(false,
                                    false,
                                    new AffiliateData(),
                                    tempPassLogin,
                                    "Package ID Metadata Received: Found Auth Login Callback: Valid MVPD NOT Set Previously");

                            // Clear the callback from our cache
                            authLoginCallback = null;
                        }
                    }
                }

                // "Authorization Token" Metadata Details
            } else if (metadataKey.getKey() == 1) {

                // Key 1 matches the MetadataKey built in getAuthorizationMetaData.
                if (authMetaDataCallback != null) {

                    // Return the token ttl
                    String audioTtl = metadataStatus.getSimpleResult();

                    authMetaDataCallback.setAuthTokenTTL(audioTtl);

                    LogUtils.LOGD(TAG,
                            "setMetadataStatus: TTL of Authorization Token: " + audioTtl);

                    // Clear the callback from our cache
                    authMetaDataCallback = null;
                }

                // Authentication Token Metadata Detail
            } else if (metadataKey.getKey() == 0) {

                // Key 0 matches the MetadataKey built in authenticationTokenTTL.
                if (authNTokenTTLCallback != null) {

                    // Return the token ttl
                    String authNTokenTTL = metadataStatus.getSimpleResult();

                    authNTokenTTLCallback.onAuthNTokenResult(authNTokenTTL);

                    // Clear the callback from our cache
                    authNTokenTTLCallback = null;
                }
            }
        }

        /**
         * Triggered upon completion of {@link AccessEnabler#setRequestor} call.
         *
         * @param code The error code
         */
        @Override
        public void setRequestorComplete(final int code) {

            LogUtils.LOGD(TAG, "setRequestorComplete: " + code);

            if (authConfigureCallback != null) {

                // Flag that we've attempted to configure
                configured.set(code == 1);

                authConfigureCallback.onConfigureResult(code == 1);

                // Clear the callback
                authConfigureCallback = null;
            }
        }

        /**
         * Triggered when a token request was successfully returned.
         * This is triggered when {@link AccessEnabler#checkAuthorization} is used.
         *
         * @param token      The token for the requested resource
         * @param resourceId The resource the token grants access to
         */
        @Override
        public void setToken(final String token, final String resourceId) {

            LogUtils.LOGD(TAG, "setToken: [resourceId=" + resourceId + "]");

            // Fetch the table mapping key
            String authorizeMappingKey = getAuthorizeMappingKeyFromResource(resourceId);

            LogUtils.LOGD(TAG, "setToken: [authorizeMapKey=" + authorizeMappingKey + "]");

            // Get the waiting callbacks for this resource id
            Queue<AuthorizeWrapper> authorizeWrapperQueue =
                    authorizeMap.get(authorizeMappingKey);

            if (authorizeWrapperQueue != null && !authorizeWrapperQueue.isEmpty()) {

                // Match it with the correct callback
                AuthorizeWrapper authorizeWrapper = authorizeWrapperQueue.poll();

                if (authorizeWrapper != null) {

                    // Verify we haven't cleared the callback for some reason
                    if (authorizeWrapper.authAuthorizeCallback != null) {

                        // Call the registered callback with the token
                        authorizeWrapper.authAuthorizeCallback.onSuccess(token,
                                TokenType.ADOBEPASS,
                                resourceId);

                    } else {
                        LogUtils.LOGE(TAG, "setToken: Authorize Callback is Null");
                    }

                } else {
                    LogUtils.LOGE(TAG, "setToken: Cannot Find Authorize Wrapper to Call Back");
                }

            } else {
                LogUtils.LOGE(TAG, "setToken: Cannot Find Authorize Wrapper Queue");
            }
        }

        /**
         * Triggered with an advanced status from the Access Enabler.
         *
         * @param advancedStatus The status reported by the Access Enabler.
         */
        @Override
        public void status(final AdvancedStatus advancedStatus) {

            LogUtils.LOGD(TAG, "status: " + advancedStatus);
        }

        /**
         * Triggered when a token request failed.
         * This is triggered when {@link AccessEnabler#checkAuthorization} is used.
         *
         * @param resourceId        The request resource
         * @param errorCode         The error code
         * @param errorDescription  The error description
         */
        @Override
        public void tokenRequestFailed(final String resourceId,
                                       final String errorCode,
                                       final String errorDescription) {

            LogUtils.LOGD(TAG, "tokenRequestFailed: [errorCode=" + errorCode + ", resourceId=" + resourceId + ", errorDescription=" + errorDescription + "]");

            // Fetch the table mapping key
            String authorizeMappingKey = getAuthorizeMappingKeyFromResource(resourceId);

            LogUtils.LOGD(TAG,
                    "tokenRequestFailed: [authorizeMapKey=" + authorizeMappingKey + "]");

            // Get the correct callback for this resource id
            Queue<AuthorizeWrapper> authorizeWrapperQueue =
                    authorizeMap.get(authorizeMappingKey);

            if (authorizeWrapperQueue != null && !authorizeWrapperQueue.isEmpty()) {

                // Match it with the correct callback
                AuthorizeWrapper authorizeWrapper = authorizeWrapperQueue.poll();

                if (authorizeWrapper != null) {

                    if (authorizeWrapper.authAuthorizeCallback != null) {

                        // If we have our airing object for this callback
                        if (authorizeWrapper.airing != null) {

                            // Match the error code with the correct Adobe error code
                            switch (errorCode) {

                                // User NOT Authenticated
                                case "User Not Authenticated Error":

                                    // If the Airing object can use IP auth, make sure we determine that now
                                    if (authorizeWrapper.airing.canIspAuth() &&
                                            isIpAuthenticated) {

                                        LogUtils.LOGD(TAG, "tokenRequestFailed: Can IP Auth");

                                        authorizeWrapper.authAuthorizeCallback.onIpSuccess(deviceId,
                                                resourceId);

                                    } else // If the Airing object can use Open auth, check that now
                                        if (authorizeWrapper.airing.canOpenAuth()) {

                                            LogUtils.LOGD(TAG,
                                                    "tokenRequestFailed: Can Open Auth");

                                            // Send a success response as an open token
                                            authorizeWrapper.authAuthorizeCallback.onOpenSuccess(deviceId,
                                                    resourceId);

                                        } else {

                                            // Report that the user has to authenticate
                                            authorizeWrapper.authAuthorizeCallback.onAuthenticationFailure();
                                        }

                                    break;

                                // User NOT Authorized
                                case "User not Authorized Error":

                                    // If the Airing object can use IP auth, make sure we determine that now
                                    if (authorizeWrapper.airing.canIspAuth() &&
                                            isIpAuthenticated) {

                                        LogUtils.LOGD(TAG, "tokenRequestFailed: Can IP Auth");

                                        authorizeWrapper.authAuthorizeCallback.onIpSuccess(deviceId,
                                                resourceId);

                                    } else // If the Airing object can use Open auth, check that now
                                        if (authorizeWrapper.airing.canOpenAuth()) {

                                            LogUtils.LOGD(TAG,
                                                    "tokenRequestFailed: Can Open Auth");

                                            // Send a success response as an open token
                                            authorizeWrapper.authAuthorizeCallback.onOpenSuccess(deviceId,
                                                    resourceId);

                                        } else {

                                            // Pattern.matches needs the whole description to match
                                            // the configured regex. A match is reported with an
                                            // empty description. Anything else passes the raw
                                            // description through, and that can be null.
                                            if (errorDescription != null
                                                    && Pattern.matches(authErrorRegex,
                                                    errorDescription)) {

                                                authorizeWrapper.authAuthorizeCallback.onAuthorizeFailure("");

                                            } else {

                                                // If some other error occurred
                                                authorizeWrapper.authAuthorizeCallback.onAuthorizeFailure(errorDescription);
                                            }
                                        }

                                    break;

                                // Everything else
                                default:
                                    // Every other error code fails the request and puts the code
                                    // in the message.
                                    authorizeWrapper.authAuthorizeCallback.onFailure("Token request failed. Error code: " +
                                            errorCode);
                            }

                        } else {

                            LogUtils.LOGE(TAG, "tokenRequestFailed: Authorize Airing is Null");

                            // A wrapper without an airing can't be checked for IP or open auth, so
                            // it fails outright.
                            authorizeWrapper.authAuthorizeCallback.onFailure("Authorize Airing is Null");
                        }

                    } else {
                        LogUtils.LOGE(TAG, "tokenRequestFailed: Authorize Callback is Null");
                    }

                } else {
                    LogUtils.LOGE(TAG,
                            "tokenRequestFailed: Cannot Find Authorize Wrapper to Call Back");
                }

            } else {
                LogUtils.LOGE(TAG, "tokenRequestFailed: Cannot Find Authorize Wrapper Queue");
            }
        }
    }
}

package com.solrotix.watchespn.sdk;

import android.webkit.WebView;

/**
 * Also extends the session authorization and affiliate analytics callbacks, so a single object can
 * serve both login and playback sessions.
 */
public interface Authenticator extends SessionAuthCallback, SessionAffiliateAnalyticsCallback {

    /**
     * Uses a webView to perform login.
     *
     * @param loginCallback call backs for login events
     */
    void login(WebView loginWebView, AuthLoginCallback loginCallback);

    /**
     * Uses a webView to perform login.
     *
     * @param loginCallback  call backs for login events
     * @param forceLoginTemp should we force temp pass login, even if provider handles it, only used for temp pass providers only.
     * @param skipPreAuth    should the pre-auth page be skipped
     */
    void login(WebView loginWebView, AuthLoginCallback loginCallback, boolean forceLoginTemp, boolean skipPreAuth);

    /**
     * Gets authorization metadata for an airing
     *
     * @param tokenTTLCallback ttl callback for getting methods
     * @param airing           airing to get metadata for
     */
    void getAuthorizationMetaData(AuthMetaDataCallback tokenTTLCallback, Airing airing);

    /**
     * Configure is used by the authenticator to prepare any resources to login
     *
     * @param configureCallback return callback from configuration
     */
    void configure(AuthConfigureCallback configureCallback);

    /**
     * Attempts to get the users logged in state
     *
     * @param loggedInCallback loggedinCallback Callback
     */
    void loggedIn(AuthLoggedInCallback loggedInCallback);

    /**
     * Attempts to cancel any login in progress and clean up login webview
     *
     * @param loginCallback loginCallback
     */
    void cancelLogin(AuthLoginCallback loginCallback);

    /**
     * Attempts to refresh loginStatus
     *
     * @param refreshAuthZCallback refresh callback for callback
     */
    void refreshLoginStatus(AuthRefreshCallback refreshAuthZCallback);

    /**
     * Attempts to refresh ipAuth status
     *
     * @param ipAuthCallback ipauth callback for callback
     */
    void refreshIpAuthStatus(IpAuthCallback ipAuthCallback);

    /**
     * Results are delivered to the given PreAuthCallback.
     */
    void getPreAuthNetworks(PreAuthCallback providorCallback);

    /**
     * Answers synchronously from the given MVPD id, with no callback.
     */
    boolean providedMVPDIsTempPass(String mvpdId);

}

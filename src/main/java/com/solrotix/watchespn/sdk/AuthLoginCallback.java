package com.solrotix.watchespn.sdk;

/**
 * Events from the WebView login started by Authenticator.login. onLoginComplete carries the
 * outcome, and the other methods report activity inside the login page.
 */
public interface AuthLoginCallback {

    /**
     * Called after login complete
     *
     * @param wasCancelled should a window be opened to tell the user there was a login cancellation
     * @param isRefreshedLogin     was the launch complete due to refresh authN status from native code
     * @param affiliateData        affiliate data associated with login
     * @param isTempPass           whether the login is a temp pass
     * @param authenticationToken  if TP, temp token, if TK permanent token
     */
    void onLoginComplete(boolean wasCancelled, boolean isRefreshedLogin, AffiliateData affiliateData, boolean isTempPass, String authenticationToken);

    /**
     * Login webpage has loaded
     */
    void onLoginPageLoaded();

    /**
     * User selected Provider
     *
     * @param providerJson json of Provider
     */
    void onSelectedProvider(String providerJson);

    /**
     * When the user selects a link that should be opened externally, an external browser should be opened with this URL
     *
     * @param url url to open
     */
    void openExternalURL(String url);
}

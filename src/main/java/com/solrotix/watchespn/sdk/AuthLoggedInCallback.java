package com.solrotix.watchespn.sdk;

/**
 * Receives the result of Authenticator.loggedIn.
 */
public interface AuthLoggedInCallback {

    /**
     * User is logged in
     * IMPORTANT: USER IS NOT AUTHORIZED JUST LOGGED IN
     */
    void onLoggedIn(AffiliateData providor);

    /**
     * User is not logged in
     *
     * @param errorMessage error message
     */
    void onNotLoggedIn(String errorMessage);
}

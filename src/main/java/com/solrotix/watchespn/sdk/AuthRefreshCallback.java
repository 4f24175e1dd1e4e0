package com.solrotix.watchespn.sdk;

/**
 * Receives the result of Authenticator.refreshLoginStatus.
 */
public interface AuthRefreshCallback {

    /**
     * Called when refresh is complete
     */
    void onComplete();

    /**
     * Called when there was a error
     */
    void onError();
}

package com.solrotix.watchespn.sdk;

/**
 * Result of SessionAuthCallback.logout.
 */
public interface AuthLogoutCallback {
    void onLogoutComplete();

    void onError();
}

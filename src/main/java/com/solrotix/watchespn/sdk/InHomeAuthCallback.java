package com.solrotix.watchespn.sdk;

/**
 * Result of SessionAuthCallback.isInHomeAuthenticated.
 */
public interface InHomeAuthCallback {
    void inHomeAuthenticated(boolean inHomeAuthenticated);

    void onError();
}

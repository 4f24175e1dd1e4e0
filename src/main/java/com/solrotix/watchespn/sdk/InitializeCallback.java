package com.solrotix.watchespn.sdk;

/**
 * Outcome of Watchespn.initialize (the SDK configuration fetch).
 */
public interface InitializeCallback {
    void onFailure();

    void onSuccess();
}

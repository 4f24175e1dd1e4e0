package com.solrotix.watchespn.sdk;

/**
 * Outcome of an SDK request that carries no result.
 */
public interface OutcomeCallback {
    void onFailure();

    void onSuccess();
}

package com.solrotix.watchespn.sdk;

/**
 * Outcome of an SDK request that yields a result.
 */
public interface OutcomeCallbackWith<T> {
    void onFailure();

    void onSuccess(T result);
}

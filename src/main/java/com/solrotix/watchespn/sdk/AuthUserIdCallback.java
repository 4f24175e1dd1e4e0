package com.solrotix.watchespn.sdk;

/**
 * Result of SessionAuthCallback.userId: the provider's upstream user id, or an error.
 */
public interface AuthUserIdCallback {
    void onUserId(String userId);

    void onError();
}

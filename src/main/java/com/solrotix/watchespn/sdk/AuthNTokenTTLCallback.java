package com.solrotix.watchespn.sdk;

/**
 * Result of SessionAuthCallback.authenticationTokenTTL: the authentication token's time to live as the
 * provider reports it.
 */
public interface AuthNTokenTTLCallback {
    void onAuthNTokenResult(String authNTokenTTL);

    void onError();
}

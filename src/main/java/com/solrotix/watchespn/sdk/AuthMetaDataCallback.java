/*
 * Receives the outcome of Authenticator.getAuthorizationMetaData: either an error or the token TTL
 * as a string.
 */
package com.solrotix.watchespn.sdk;

public interface AuthMetaDataCallback {
    void onError();
    void setAuthTokenTTL(String token);
}

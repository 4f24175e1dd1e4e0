/*
 * Authentication operations: affiliate id, token lifetime, airing authorization, in-home check,
 * logout and user id. Each returns void and hands its result to the callback it receives.
 */
package com.solrotix.watchespn.sdk;

public interface SessionAuthCallback {

    void affiliateId(AuthAffiliateIdCallback affiliateId);

    void authenticationTokenTTL(AuthNTokenTTLCallback tokenTTL);

    void authorize(Airing airing, AuthAuthorizeCallback authorizeCallback);

    void isInHomeAuthenticated(InHomeAuthCallback authTypeCallback);

    void logout(AuthLogoutCallback logoutCallback);

    void userId(AuthUserIdCallback userIdCallback);
}

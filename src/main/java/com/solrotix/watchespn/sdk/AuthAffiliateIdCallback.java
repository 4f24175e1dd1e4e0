package com.solrotix.watchespn.sdk;

/**
 * Result of SessionAuthCallback.affiliateId: the signed-in provider's id, or an error.
 */
public interface AuthAffiliateIdCallback {
    void onAffiliateId(String affiliateId);

    void onError();
}

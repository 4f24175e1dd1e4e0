package com.solrotix.watchespn.sdk;

/**
 * Result of an IP (network) authentication check: the provider's name and logo on success.
 */
public interface IpAuthCallback {
    void onFailure();

    void onSuccess(String ipAuthProviderName, String ipAuthProviderLogoUrl);
}

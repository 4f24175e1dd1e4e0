package com.solrotix.watchespn.sdk;

import java.util.List;

/**
 * Result of Authenticator.getPreAuthNetworks: the networks the signed-in provider is pre-authorized for.
 */
public interface PreAuthCallback {
    void onResponse(List<String> networks);

    void onError();
}

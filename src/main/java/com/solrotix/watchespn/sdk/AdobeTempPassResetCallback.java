package com.solrotix.watchespn.sdk;

public interface AdobeTempPassResetCallback {
    void onAdobeAccessTokenReceived(AdobeToken adobeToken);

    void onAdobeAccessTokenRequestError();

    void onTemPassReset(boolean reset);

    void onTemPassResetError();
}

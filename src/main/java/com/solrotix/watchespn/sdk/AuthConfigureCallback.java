package com.solrotix.watchespn.sdk;

/**
 * When using your own authentication mechanism you will need to implement this callback
 * in order to configure the device to receive authn/z tokens.
 */
public interface AuthConfigureCallback {

    /**
     * Called with true upon success
     *
     * @param configureSuccess whether or not the device was successfully configured
     */
    void onConfigureResult(boolean configureSuccess);

}

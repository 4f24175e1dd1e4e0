/*
 * Delivers a ConfigResponse on success, and failure carries no error details.
 */
package com.solrotix.watchespn.sdk;

interface ConfigCallback {
    void onSuccess(ConfigResponse configResponse);

    void onFailure();
}

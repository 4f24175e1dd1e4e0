/*
 * Signals success or failure of an operation, carrying no data.
 */
package com.solrotix.watchespn.sdk;

interface AnonymousSwidCallback {
    void onSuccess();

    void onFailure();
}

/*
 * Signals completion only, with no result and no success or failure distinction.
 */
package com.solrotix.watchespn.sdk;

interface StreamLimitingHeartbeatCallback {
    void onComplete();
}

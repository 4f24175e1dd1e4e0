/*
 * Reports a fetched Airing on success, or failure with no details.
 */
package com.solrotix.watchespn.sdk;

interface AiringCallback {
    void onSuccess(Airing airing);

    void onFailure();
}

/*
 * Session callback that also receives the started session's VOD.
 */
package com.solrotix.watchespn.sdk;

public interface StandardSessionCallback extends BaseSessionCallback {
    void onSessionStarted(VOD video);
}

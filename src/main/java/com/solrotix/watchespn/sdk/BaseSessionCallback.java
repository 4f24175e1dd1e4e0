package com.solrotix.watchespn.sdk;

/**
 * Session events shared by the standard and authenticated playback sessions: a failure (with a
 * message, or with a message and its cause) and the end of the session.
 */
public interface BaseSessionCallback {

    void onSessionFailure(String message);

    void onSessionFailure(String failureMessage, String failureCause);

    void sessionComplete();
}

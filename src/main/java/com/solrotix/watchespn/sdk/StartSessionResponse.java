package com.solrotix.watchespn.sdk;

/**
 * Reply to a start session request: the session and the stream to play.
 */
class StartSessionResponse extends BaseSessionResponse {

    public StartSessionResponse() {
    }

    /**
     * The default playback URL, or "" when the session carries none.
     */
    public String playbackUrl() {
        return session != null && session.playbackUrls != null && session.playbackUrls.defaultUrl != null
                ? session.playbackUrls.defaultUrl : "";
    }
}

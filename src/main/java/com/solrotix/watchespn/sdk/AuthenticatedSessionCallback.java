package com.solrotix.watchespn.sdk;

/**
 * Playback session events. onAuthenticationFailure means the user is not logged in, while
 * onAuthorizedFailure means the user is logged in but not authorized. These match the two failure
 * kinds in AuthAuthorizeCallback.
 */
public interface AuthenticatedSessionCallback extends BaseSessionCallback {

    /**
     * Event called when Authorization was not granted
     */
    void onAuthenticationFailure();

    /**
     * Called when the user is logged in, but not authorized.
     *
     * @param errorResponse error response
     */
    void onAuthorizedFailure(String errorResponse);

    /**
     * Resource is blacked out
     */
    void onBlackedOut(String url);

    /**
     * Event called when the Currently Playing Program has changed
     *
     * @param currentAuthorization current airing
     * @param nextAuthorization    next authorization
     */
    void onProgramChanged(Airing currentAuthorization, SessionAuthorization nextAuthorization);

    /**
     * Event called when session authorization token is updated
     *
     * @param authorization session auth including new tokens
     */
    void onTokenUpdated(SessionAuthorization authorization);

    /**
     * Event called when start session is reauthorized
     *
     * @param url  updated playback url
     * @param auth session auth
     */
    void onSessionReAuthorized(String url, SessionAuthorization auth);

    /**
     * Event called when a session starts playback or as a initial response to start session and
     * program changed you should play the initial returned or nextAuthorized playback url
     * Also used as the main point of logging analytics events
     *
     * @param airing          currently playing airing info
     * @param playbackUrl     playback url
     * @param auth            session authorization for airing
     * @param streamType      stream type
     * @param resourceInfo    advertising and other resource info
     */
    void onSessionStarted(Airing airing, String playbackUrl, SessionAuthorization auth, StreamType streamType, String resourceInfo);
}

package com.jalnovo.sdk.media

/**
 * Base of the SDK's playback sessions: a session is initialized from its creation until it is
 * released; a released session is not prepared again (players create a new one).
 */
abstract class AbstractPlaybackSession : PlaybackSession {

    var isInitialized: Boolean = true
        protected set
}

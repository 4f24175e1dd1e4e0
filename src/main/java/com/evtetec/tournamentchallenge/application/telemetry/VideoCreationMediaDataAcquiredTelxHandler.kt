/*
 * When media data for a video is acquired, adds a batch of attributes to the Video signpost, which
 * the playback end handler later closes.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.mediaplayer.telx.VideoCreationMediaDataAcquiredEvent as MediaDataAcquiredEvent
import com.evtetec.telx.insights.receiver.InsightsReceiver
import com.evtetec.telx.ContextChain

/**
 * Handles [MediaDataAcquiredEvent] events and forwards them to the registered [InsightsReceiver] implementation.
 */
internal object VideoCreationMediaDataAcquiredTelxHandler : (MediaDataAcquiredEvent, ContextChain, InsightsReceiver) -> Unit {
    override operator fun invoke(telxEvent: MediaDataAcquiredEvent, contextChain: ContextChain, receiver: InsightsReceiver) {
        // analyticsParams builds the attributes from the media data and authorization type, and
        // they are added in one call rather than one at a time.
        receiver.putAttributesToSignpost(
            "Video",
            analyticsParams(telxEvent.mediaData, telxEvent.authorizationType)
        )
    }
}

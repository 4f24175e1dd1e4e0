/*
 * Starts a Video signpost when video creation begins and tags it with the video id and the name of
 * the play location.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.mediaplayer.telx.InitVideoCreationEvent
import com.evtetec.player.data.AuthenticatedMediaSource
import com.evtetec.player.data.UnauthenticatedMediaSource
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import java.util.concurrent.ConcurrentHashMap

internal object InitVideoCreationLogger : (InitVideoCreationEvent, ContextChain, InsightsReceiver) -> Unit by { event, contextChain, receiver ->
    val videoId = when(val mediaSource = event.mediaSource) {
        is UnauthenticatedMediaSource -> mediaSource.videoId
        is AuthenticatedMediaSource -> mediaSource.videoId
        else -> null
    } ?: ""
    val map = ConcurrentHashMap<String, Any>()
    /**
     * The id is read from either an authenticated or an unauthenticated media source. Any other
     * source type, or a null id, gives an empty string.
     */
    map["videoId"] = videoId
    map["location"] = event.playLocation.locationName()
    receiver.startSignpost("Video", map)
}

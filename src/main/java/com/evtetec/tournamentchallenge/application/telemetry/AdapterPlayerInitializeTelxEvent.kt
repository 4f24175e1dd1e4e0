/*
 * Opens the "VideoPlayback" signpost when the player loads. The signpost is filled with the media
 * id, its duration and the entries returned by analyticsParams for the media and its authorization
 * type.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.mediaplayer.player.local.telx.PlayerInitializeEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver
import java.util.concurrent.ConcurrentHashMap

/**
 * TelxEvent for player initialize (load player)
 */
internal object AdapterPlayerInitializeTelxEvent : (PlayerInitializeEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerInitializeEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        val params = ConcurrentHashMap<String, Any>()

        params["videoId"] = event.mediaData.id
        // A null duration becomes an empty string, because ConcurrentHashMap does not accept null
        // values.
        params["duration"] = event.mediaData.durationMilliseconds ?: ""

        // putAll runs after the two keys are set, so any analyticsParams entries named videoId or
        // duration replace them.
        params.putAll(analyticsParams(event.mediaData, event.authorizationType))
        receiver.startSignpost("VideoPlayback", params)
    }
}

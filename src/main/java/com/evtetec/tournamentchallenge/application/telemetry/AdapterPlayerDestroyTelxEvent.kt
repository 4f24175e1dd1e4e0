/*
 * On player teardown, closes both the "PlayerAd" and "VideoPlayback" signposts as successes.
 * Before each close it stores the current playhead position and writes an AdLeft or VideoLeft
 * breadcrumb.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.insights.core.recorder.Severity
import com.evtetec.insights.core.signpost.Signpost
import com.evtetec.mediaplayer.player.local.telx.PlayerDestroyEvent
import com.evtetec.telx.ContextChain
import com.evtetec.telx.insights.receiver.InsightsReceiver

/**
 * TelxEvent for player Exit
 */
internal object AdapterPlayerDestroyTelxEvent : (PlayerDestroyEvent, ContextChain, InsightsReceiver) -> Unit {
    override fun invoke(event: PlayerDestroyEvent, eventContext: ContextChain, receiver: InsightsReceiver) {
        // The ad signpost is closed whether or not an ad was playing. Its playheadPosition gets
        // the video position in milliseconds, unlike the ad-complete adapter, which stores the ad
        // duration there.
        receiver.setAttributeToSignpost("PlayerAd", "playheadPosition", event.currentPositionMilliSeconds)
        receiver.recordBreadcrumb("PlayerAd", "AdLeft", Severity.INFO)
        receiver.endSignpost("PlayerAd", Signpost.SignpostResult.Success)

        // The same three steps run for the main video, so playback cut short still ends with a
        // success result and its exit position.
        receiver.setAttributeToSignpost("VideoPlayback", "playheadPosition", event.currentPositionMilliSeconds)
        receiver.recordBreadcrumb("VideoPlayback", "VideoLeft", Severity.INFO)
        receiver.endSignpost("VideoPlayback", Signpost.SignpostResult.Success)
    }
}

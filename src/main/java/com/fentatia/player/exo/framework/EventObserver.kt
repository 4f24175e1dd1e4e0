package com.fentatia.player.exo.framework

import com.fentatia.player.PlayerEvents
import com.fentatia.player.exo.features.TrackFactory
import com.fentatia.player.exo.trackselector.BamTrackSelector
import com.fentatia.player.tracks.TrackList
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener

/**
 * Reports what the player selected to the player events: the selected tracks and their audio and
 * subtitle languages after each track change, and the playback rate.
 */
internal class EventObserver(
    private val playerEvents: PlayerEvents,
    private val trackFactory: TrackFactory,
    private val trackSelector: BamTrackSelector
) : AnalyticsListener {

    override fun onTracksChanged(eventTime: AnalyticsListener.EventTime, tracks: Tracks) {
        val selected = TrackList()
        tracks.groups.forEach { group ->
            for (i in 0 until group.length) {
                if (group.isTrackSelected(i)) {
                    selected.addTrack(trackFactory.fromFormat(group.getTrackFormat(i)))
                }
            }
        }
        playerEvents.newSelectedTracks(selected)
        trackSelector.getCurrentAudioLanguage()?.let { playerEvents.audioLanguageSelected(it) }
        trackSelector.getCurrentSubtitleLanguage()?.let { playerEvents.subtitleLanguageSelected(it) }
    }

    override fun onPlaybackParametersChanged(eventTime: AnalyticsListener.EventTime, playbackParameters: PlaybackParameters) {
        playerEvents.playbackRateChanged(playbackParameters.speed.toInt())
    }
}

/*
 * Saves the selected tracks into preferences whenever the selection changes: the first audio
 * track's language becomes the preferred audio language, and captions are turned on with the first
 * subtitle's language, or off when no subtitle track is selected.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerPreferences
import com.fentatia.player.tracks.TrackList

@SuppressLint("CheckResult")
class PreferredAudioAndSubtitleDelegate(val events: PlayerEvents, val preferences: PlayerPreferences) : ControllerDelegate {

    init {
        events.onSelectedTracksChanged().subscribe(::onTracksChanged)
    }

    fun onTracksChanged(trackList: TrackList) {
        // An empty audio list leaves the stored audio language untouched.
        trackList.audioTracks.firstOrNull()?.let { audioTrack ->
            preferences.preferredAudioLanguage = audioTrack.languageCode
        }

        if (trackList.subtitleTracks.isEmpty()) {
            preferences.captionsEnabled = false
        } else {
            preferences.preferredSubtitleLanguage = trackList.subtitleTracks.firstOrNull()?.languageCode
            preferences.captionsEnabled = true
        }
    }
}

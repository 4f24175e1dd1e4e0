/*
 * Feeds subtitle cues and selected subtitle tracks from PlayerEvents into two LiveData holders and
 * passes them, with the view's caption styling, to a lifecycle observer for rendering. The
 * subscriptions start at construction, so values are held even before observe runs; observe then
 * reads the subtitle views and caption style and registers the observer on the owner's lifecycle.
 */
package com.fentatia.player.delegates

import android.annotation.SuppressLint

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.getSubtitleViewProviderCaptionStyleOrDefault
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.subtitle.DSSCue
import com.fentatia.player.subtitle.TextRendererType
import com.fentatia.player.subtitle.UserCaptionSettings
import com.fentatia.player.tracks.SubtitleTrack

class SubtitleRendererDelegate internal constructor(
    private val textRendererType: TextRendererType,
    private val events: PlayerEvents,
    val tracksLiveData: MutableLiveData<List<SubtitleTrack>> = MutableLiveData<List<SubtitleTrack>>(),
    val cueLiveData: MutableLiveData<List<DSSCue>> = MutableLiveData<List<DSSCue>>()
) : ControllerDelegate {

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        // LiveData.setValue must run on the main thread, so these events are expected to be
        // delivered there.
        events.onDSSSubtitleCue().subscribe { cue -> cueLiveData.setValue(cue) }
        // Selections with null or empty subtitle tracks are dropped, so tracksLiveData keeps the
        // last non-empty list.
        events.onSelectedTracksChanged()
            .filter { it.subtitleTracks?.isNotEmpty() == true }
            .map { it.subtitleTracks }
            .subscribe { tracksLiveData.setValue(it) }
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        val webSubtitleView = playerView.webSubtitleView()
        val subtitleView = playerView.subtitleView()
        val subtitleViewProviderCaptionStyle = playerView.videoView.getSubtitleViewProviderCaptionStyleOrDefault()
        val customFontConfigurations = parameters.customFontConfigurations
        val userCaptionSettings = UserCaptionSettings(subtitleViewProviderCaptionStyle)
        // Each observe call adds a new observer, so calling it twice for one owner registers two.
        owner.lifecycle.addObserver(
            SubtitleRendererLifecycleObserver(
                webSubtitleView,
                subtitleView,
                subtitleViewProviderCaptionStyle,
                customFontConfigurations,
                userCaptionSettings,
                textRendererType,
                tracksLiveData,
                cueLiveData,
                events
            )
        )
    }
}

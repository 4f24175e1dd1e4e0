package com.fentatia.player.config

import com.fentatia.player.PlaybackRates
import com.fentatia.player.R
import com.fentatia.player.subtitle.customfont.CustomFontConfiguration
import com.jalvivik.seekbar.decorators.markers.DrawableProvider

/**
 * A later default may read an earlier parameter, so passing only controlAnimationDuration = 400
 * sets the hide and show durations to 400 as well; either can still be set on its own.
 */
data class PlayerViewParameters(
    val enableRotationAfterManualOrientationChanges: Boolean = false,
    val playbackRates: PlaybackRates = PlaybackRates(),
    val jumpAmountSeconds: Int = 0,
    val shouldShowLoadingViewWhenPlayerIsIdle: Boolean = true,
    val controlsHideTimeoutSeconds: Int = 0,
    val controlsQuickHideTimeoutSeconds: Int = 0,
    val mobileAccessibilityControlsHideTimeoutSeconds: Int = 30,
    val shouldRemoveLeadingZeroFromTime: Boolean = false,
    val percentageCompletionNotificationList: List<Int>? = listOf(0, 25, 50, 75, 100),
    val enableGestures: Boolean = false,
    val nativePlaybackRates: Set<Int>? = setOf(2),
    val shouldShowControlsWhenPaused: Boolean = false,
    val shouldHideControlsWhenBuffering: Boolean = true,
    val shouldRequestAudioFocus: Boolean = true,
    val shouldPauseAudioWhenChangingSources: Boolean = false,
    val touchGutterPercentage: Float = 0F,
    val controlAnimationDuration: Long = 250,
    val controlAnimationHideDuration: Long = controlAnimationDuration,
    val controlAnimationShowDuration: Long = controlAnimationDuration,
    val seekBarTickRateMs: Long = 42,
    val shouldShowUnsupportedTracks: Boolean = false,
    val shouldPauseVideoWhileSeeking: Boolean = false,
    val shouldPauseAdWhileSeeking: Boolean = false,
    val videoBufferCounterThreshold: Double = 1440.0,
    val audioBufferCounterThreshold: Double = 1440.0,
    val includeMediaSession: Boolean = false,
    val shouldUseBAMTrackSelectionLogic: Boolean = false,
    val enableAlphaEffects: Boolean = true,
    val reportInterstitialAsUserWaiting: Boolean = false,
    val pictureInPictureEnabled: Boolean = false,
    val hideControlsByDefault: Boolean = true,
    var layerIds: List<Int> = emptyList(),
    val customFontConfigurations: List<CustomFontConfiguration> = emptyList(),
    val seekBarDrawableProvider: DrawableProvider? = null
) {
    companion object {
        /**
         * One list shared by every instance, appended in this order after the caller's ids.
         */
        val defaultLayerIds = listOf(
            R.id.tag_layer_controls,
            R.id.tag_layer_hide_while_buffering,
            R.id.tag_layer_hide_while_seeking,
            R.id.tag_layer_show_while_seeking,
            R.id.tag_layer_middle_controls,
            R.id.tag_layer_live_slide_controls,
            R.id.tag_layer_live_complete_controls,
            R.id.tag_layer_live_controls,
            R.id.tag_layer_vod_controls,
            R.id.tag_layer_hide_while_playing_ad,
            R.id.tag_layer_show_while_playing_ad,
            R.id.tag_layer_hide_while_playing_inserted_content,
            R.id.tag_layer_show_while_playing_inserted_content,
            R.id.tag_layer_show_when_scrubbing_over_ad,
            R.id.tag_layer_hide_when_scrubbing_over_ad,
            R.id.tag_layer_show_when_scrubbing_out_of_ad,
            R.id.tag_layer_hide_when_scrubbing_out_of_ad,

            R.id.tag_layer_ad_learn_more,
            R.id.tag_layer_ad_time_remaining,
            R.id.tag_layer_ad_info
        )
    }

    // Given ids come first and the defaults follow, so layerIds = listOf(a) becomes [a,
    // tag_layer_controls, …, tag_layer_ad_info], 21 entries, and an empty list becomes exactly the
    // 20 defaults. copy() runs this init again on the already extended list, which already ends
    // with the defaults, so a copy keeps the same ids.
    init {
        // The default layers are appended to the given ones unless these already end with them
        layerIds = if (layerIds.takeLast(defaultLayerIds.size) == defaultLayerIds) layerIds else layerIds + defaultLayerIds
    }

    /** Whether the system bars show or hide in an orientation. */
    enum class SystemBarState { Show, Hide }
}

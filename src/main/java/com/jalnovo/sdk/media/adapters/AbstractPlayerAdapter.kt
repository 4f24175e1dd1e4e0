package com.jalnovo.sdk.media.adapters

import android.os.Looper
import com.jalnovo.sdk.media.qoe.PresentationType

/**
 * Base of the SDK's player adapters: besides what every [PlayerAdapter] does, it reads what is
 * playing now for QoE events ([qosMetaData]) on the player's own thread ([playerApplicationLooper]).
 */
abstract class AbstractPlayerAdapter : PlayerAdapter {

    /** The looper the player must be read on; null when any thread will do. */
    abstract val playerApplicationLooper: Looper?

    /** What plays now (bitrates, audio and subtitle rendition), or null before anything plays. */
    abstract val qosMetaData: QosMetadata?

    /**
     * The renditions playing now, as QoE events report them; a bitrate of -1 is not known.
     */
    data class QosMetadata(
        val videoBitrate: Long = -1L,
        val videoAverageBitrate: Long = -1L,
        val audioBitrate: Long = -1L,
        val maxAllowedVideoBitrate: Long = -1L,
        val currentlyPlayingPresentationType: PresentationType = PresentationType.unknown,
        val audioChannels: Int? = null,
        val audioCodec: String? = null,
        val audioLanguage: String? = null,
        val audioName: String? = null,
        val subtitleLanguage: String? = null,
        val subtitleName: String? = null,
        val subtitleVisibility: Boolean = false
    )
}

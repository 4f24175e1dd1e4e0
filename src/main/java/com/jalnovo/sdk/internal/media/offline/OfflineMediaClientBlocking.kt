package com.jalnovo.sdk.internal.media.offline

import android.content.Context

import androidx.annotation.Keep

import com.jalnovo.sdk.BifThumbnailSet
import com.jalnovo.sdk.MediaThumbnailLink
import com.jalnovo.sdk.Presentation
import com.jalnovo.sdk.ThumbnailResolution
import com.jalnovo.sdk.internal.service.ServiceTransaction
import com.jalnovo.sdk.media.MediaDescriptor
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.MediaPlaybackSelectionPayload
import com.jalnovo.sdk.media.MediaPlayhead
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.plugin.Extension

import java.io.File

/**
 * Keep stops code shrinking from removing or renaming this interface, whose implementation is
 * looked up as an Extension.
 */
@Keep
internal interface OfflineMediaClientBlocking : Extension {

    /**
     * Returns a builder rather than a built payload, so the caller can add more selection
     * attributes before building.
     */
    fun derivePlaybackSelectionAttributes(
        transaction: ServiceTransaction,
        contentDescriptors: MediaDescriptor
    ): MediaPlaybackSelectionPayload.Builder

    /**
     * Downloads the bif thumbnail image of a presentation.
     *
     * @param presentation Presentation of the bif thumbnail to save
     * @param destinationFile Location to store downloaded bif thumbnail
     */
    fun downloadBifThumbnail(
        transaction: ServiceTransaction,
        presentation: Presentation,
        destinationFile: File,
        params: Map<String, String>? = null
    )

    /**
     * Get the local file path of the bif thumbnail downloaded for
     * the given presentation, or null if no local file is found.
     *
     * @param presentation Presentation of the downloaded bif thumbnail
     */
    fun getLocalBifThumbnail(
        transaction: ServiceTransaction,
        context: Context,
        presentation: Presentation
    ): String?

    /**
     * Returns a list of 'local' BifThumbnailSets for the given media item.
     */
    fun getLocalBifThumbnailSets(
        transaction: ServiceTransaction,
        context: Context,
        mediaItem: MediaItem
    ): List<BifThumbnailSet>

    /**
     * The playback context is passed alongside the descriptor; it is not read from the descriptor.
     */
    fun getMediaItem(
        transaction: ServiceTransaction,
        mediaDescriptor: MediaDescriptor,
        playbackContext: PlaybackContext
    ): MediaItem

    /**
     * Here the playback context is a loose map with nullable values, unlike the typed
     * PlaybackContext taken by getMediaItem.
     */
    fun getPlayhead(
        transaction: ServiceTransaction,
        playbackContext: Map<String, Any?>,
        playbackSessionId: String
    ): MediaPlayhead

    /**
     * Derives the playback scenario for the given media descriptor.
     */
    fun derivePlaybackScenario(transaction: ServiceTransaction, contentDescriptors: MediaDescriptor): String

    /**
     * Retrieve the BifThumbnailSets for the MediaThumbnailLink
     */
    fun getBifThumbnails(
        transaction: ServiceTransaction,
        bifObject: MediaThumbnailLink,
        resolution: ThumbnailResolution,
        params: Map<String, String?>? = null
    ): List<BifThumbnailSet>
}

package com.evtetec.mediaplayer.data

import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack

/**
 * Describes one stream for Cast: metadata, duration in milliseconds, URL and MIME type, with
 * tracks defaulting to empty.
 */
data class ChromecastMediaInformation(
    /**
     * The stream's subtitle.
     */
    val subTitle: String,
    /**
     * Gets the metadata.
     * @return The metadata associated with the stream.
     */
    val mediaMetadata: MediaMetadata,
    /**
     * Gets the duration.
     * @return The stream duration, in milliseconds.
     */
    val durationMilliseconds: Long,
    /**
     * The stream's URL.
     */
    val streamUrl: String,
    /**
     * Gets the stream MIME type.
     * @return The stream MIME type.
     */
    val mimeType: String,
    /**
     * Gets the stream MediaTracks.
     * @return List of MediaTrack.
     */
    val tracks: List<MediaTrack> = listOf()
)

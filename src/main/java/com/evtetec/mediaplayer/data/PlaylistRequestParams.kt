/*
 * Parcelable set of content id, roster player ids and optional origin and sport, carried into
 * fullscreen playback.
 */
package com.evtetec.mediaplayer.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaylistRequestParams(
    val contentId: String,
    val rosterPlayerIds: List<String>,
    val playbackOrigin: String?,
    val sportId: String?
) : Parcelable

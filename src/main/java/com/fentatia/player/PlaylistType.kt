package com.fentatia.player

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist

/**
 * The kind of stream playing. LIVE and VOD come from the player's live flag; LIVE_COMPLETE (an
 * event playlist that keeps every segment from the start) and LIVE_SLIDE (a sliding live window)
 * come from an HLS media playlist.
 */
enum class PlaylistType {
    VOD,
    LIVE,
    LIVE_COMPLETE,
    LIVE_SLIDE;

    /** Every type but VOD is a live stream. */
    fun isLive(): Boolean = this != VOD

    companion object {
        /**
         * [hlsPlaylistType] is the media playlist's EXT-X-PLAYLIST-TYPE
         * ([HlsMediaPlaylist.PLAYLIST_TYPE_VOD], `_EVENT` or `_UNKNOWN`); [isDynamic] says whether the
         * playlist still grows. A playlist that no longer grows plays as VOD.
         */
        @JvmStatic
        fun mapPlaylistType(hlsPlaylistType: Int, isDynamic: Boolean): PlaylistType = when {
            !isDynamic || hlsPlaylistType == HlsMediaPlaylist.PLAYLIST_TYPE_VOD -> VOD
            hlsPlaylistType == HlsMediaPlaylist.PLAYLIST_TYPE_EVENT -> LIVE_COMPLETE
            else -> LIVE_SLIDE
        }
    }
}

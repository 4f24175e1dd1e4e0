/*
 * Builds the Intent that opens FullscreenPlayerActivity, packing the media item, playlist, play
 * location and request params as extras under fixed string keys.
 */
package com.evtetec.mediaplayer.fullscreen

import android.content.Context
import android.content.Intent
import com.evtetec.mediaplayer.data.PlaylistRequestParams
import com.evtetec.player.data.MediaItem2
import com.evtetec.player.data.MediaParcelable
import com.evtetec.player.data.PlaybackTarget

fun createFullscreenIntent(
    context: Context,
    playableMediaContent: MediaItem2,
    playlistContent: List<MediaParcelable>,
    playLocation: PlaybackTarget,
    playlistRequestParams: PlaylistRequestParams
): Intent {
    return Intent(context, FullscreenPlayerActivity::class.java)
        .putExtra("argument_playable_media_content", playableMediaContent)
        .putParcelableArrayListExtra("argument_playlist_video_ids", ArrayList(playlistContent))
        .putExtra("argument_fullscreen_play_location", playLocation)
        .putExtra("argument_playlist_request_params", playlistRequestParams)
}

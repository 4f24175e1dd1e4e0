/*
 * Builds a PlayerFragment whose argument bundle carries the media item and the control resources.
 * JvmName lets Java callers write PlayerFragmentFactory.newInstance.
 */
@file:JvmName("PlayerFragmentFactory")

package com.evtetec.mediaplayer.player.local

import android.os.Bundle
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.player.data.MediaItem2

fun newInstance(playableMediaContent: MediaItem2, playerControlResources: PlayerControlResources): PlayerFragment {
    val fragment = PlayerFragment()

    // Whatever reads these arguments back must use these exact keys.
    val args = Bundle().apply {
        putParcelable("ARGUMENT_PLAYABLE_MEDIA_CONTENT", playableMediaContent)
        putParcelable("ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES", playerControlResources)
    }
    fragment.arguments = args
    return fragment
}

package com.evtetec.mediaplayer.player.local

import android.os.Bundle
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.player.data.PlayableMediaContent

/**
 * Bundle key for the control resources; it must match the key used when the arguments are read
 * back.
 */
internal const val ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES = "ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES"

internal const val ARGUMENT_PLAYABLE_MEDIA_CONTENT = "ARGUMENT_PLAYABLE_MEDIA_CONTENT"

/**
 * Create a fragment of the Video On Demand Media Player. All parameters are required.
 *
 * @param playableMediaContent the playable media content that fetches all playback urls.
 * @param playerControlResources the resources for in-player elements, i.e. control bar buttons.
 */
internal fun createVideoOnDemandFragment(
    playableMediaContent: PlayableMediaContent,
    playerControlResources: PlayerControlResources
): DisneyMediaPlayerFragment {
    // Arguments are attached before returning, so both parcelables are kept with the fragment if
    // the system recreates it.
    return DisneyMediaPlayerFragment().also {
        it.arguments = Bundle().apply {
            // Required from the client.
            putParcelable(ARGUMENT_PLAYABLE_MEDIA_CONTENT, playableMediaContent)

            // Required from the client.
            putParcelable(ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES, playerControlResources)
        }
    }
}

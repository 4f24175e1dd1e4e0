/*
 * Creates ChromecastFragment instances with the media item and the control resources stored as
 * parcelables in the argument bundle. Reading them back requires the same two key strings.
 */
package com.evtetec.mediaplayer.player.cast

import android.os.Bundle
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.player.data.MediaItem2

object ChromecastFragmentFactory {

    /**
     * Creates a ChromecastFragment carrying the content and control resources as arguments.
     */
    fun newInstance(playableMediaContent: MediaItem2, playerControlResources: PlayerControlResources): ChromecastFragment {
        return ChromecastFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARGUMENT_PLAYABLE_MEDIA_CONTENT", playableMediaContent)
                putParcelable("ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES", playerControlResources)
            }
        }
    }
}

/*
 * Creates a ChromecastFragment that carries its content and control resources as parcelable
 * arguments.
 */
package com.evtetec.mediaplayer.player.cast

import android.os.Bundle
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.player.data.PlayableMediaContent

fun createChromecastFragment(
        playableMediaContent: PlayableMediaContent,
        playerControlResources: PlayerControlResources
): ChromecastFragment {
    return ChromecastFragment().apply {
        // Inside the nested apply, this is the Bundle, while arguments still resolves to the
        // fragment. The reading side must use these same keys.
        Bundle().apply {
            putParcelable("ARGUMENT_PLAYABLE_MEDIA_CONTENT", playableMediaContent)
            putParcelable("ARGUMENT_VOD_PLAYER_CONTROL_RESOURCES", playerControlResources)
            arguments = this
        }
    }
}

/*
 * Builds a MediaPlayerViewComponent by giving the builder a fragment module that wraps the player
 * fragment, then calling build.
 */
package com.evtetec.mediaplayer.player.local.injection

import com.evtetec.mediaplayer.player.local.PlayerFragment

class DisneyMediaPlayerComponentFactory {

    fun createComponent(builder: MediaPlayerViewComponent.Builder, fragment: PlayerFragment): MediaPlayerViewComponent {
        return builder
            .setModule(DisneyMediaPlayerFragmentModule(fragment))
            .build()
    }
}

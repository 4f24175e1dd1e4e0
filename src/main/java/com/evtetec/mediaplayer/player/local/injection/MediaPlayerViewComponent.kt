/*
 * Abstract MVI component typed on PlayerIntent and the player view state. Its Builder takes the
 * fragment module through setModule and then build, the order the component factory uses, and the
 * component exposes getRelay2.
 */
package com.evtetec.mediaplayer.player.local.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mediaplayer.player.local.view.PlayerIntent
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState as PlayerViewState
import com.evtetec.mvi.relay.EventListener

abstract class MediaPlayerViewComponent : MviModuleBase<PlayerIntent, PlayerViewState>() {

    interface Builder {
        fun setModule(module: DisneyMediaPlayerFragmentModule): Builder
        fun build(): MediaPlayerViewComponent
    }

    abstract fun getRelay2(): EventListener
}

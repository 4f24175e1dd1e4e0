/*
 * An MVI fragment that hands out the event listener taken from its injected view component through
 * ListenerProvider.
 */
package com.evtetec.mediaplayer.player.local

import com.evtetec.mediaplayer.player.local.injection.MediaPlayerViewComponent
import com.evtetec.mvi.MviFragment
import com.evtetec.mvi.relay.ListenerProvider
import com.evtetec.mvi.relay.EventListener
import javax.inject.Inject

class PlayerFragment: MviFragment<MediaPlayerViewComponent>() , ListenerProvider    {
    /**
     * Set only by injectListener; reading it through getListener before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var systemEventInterceptor: EventListener

    @Inject
    fun injectListener(provider: MediaPlayerViewComponent) {
        systemEventInterceptor = provider.getRelay2()
    }

    override fun getListener(): EventListener {
        return systemEventInterceptor
    }
}

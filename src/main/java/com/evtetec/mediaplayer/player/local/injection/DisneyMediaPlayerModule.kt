/*
 * Registers the player subcomponent and provides it by wrapping the injected fragment in
 * DisneyMediaPlayerFragmentModule before building.
 */
package com.evtetec.mediaplayer.player.local.injection

import com.evtetec.mediaplayer.player.local.PlayerFragment as DisneyMediaPlayerFragment
import dagger.Module
import dagger.Provides

@Module(subcomponents = [DisneyMediaPlayerDependencies::class])
class DisneyMediaPlayerModule {
    /**
     * Within one scoped injector, repeated requests return the same subcomponent.
     */
    @DisneyMediaPlayerScope
    @Provides
    fun subcomponent(builder: DisneyMediaPlayerDependencies.Builder, fragment: DisneyMediaPlayerFragment): DisneyMediaPlayerDependencies {
        return builder.module(DisneyMediaPlayerFragmentModule(fragment)).build()
    }
}

/*
 * A Dagger-Android module that generates an injector for the player fragment. The injector is
 * scoped to DisneyMediaPlayerScope and gets its bindings from DisneyMediaPlayerModule.
 */
package com.evtetec.mediaplayer.player.local.injection

import com.evtetec.mediaplayer.player.local.PlayerFragment as DisneyMediaPlayerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface DisneyMediaPlayerInjectorModule {
    @DisneyMediaPlayerScope
    @ContributesAndroidInjector(modules = [DisneyMediaPlayerModule::class])
    fun provideFragment(): DisneyMediaPlayerFragment
}

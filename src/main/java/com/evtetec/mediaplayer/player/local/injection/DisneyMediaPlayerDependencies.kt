/*
 * A Dagger subcomponent that supplies the player's MVI cycle dependencies for
 * DisneyMediaPlayerIntent and DisneyMediaPlayerViewState. It draws its bindings from the fragment,
 * MVI and toolbar-extension modules. Singleton bindings are shared within one instance of this
 * subcomponent.
 */
package com.evtetec.mediaplayer.player.local.injection

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule
import com.evtetec.mediaplayer.player.local.view.DisneyMediaPlayerIntent
import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState
import dagger.Subcomponent
import javax.inject.Singleton

@Singleton
@Subcomponent(modules = [DisneyMediaPlayerFragmentModule::class, DisneyMediaPlayerMviModule::class, MviToolbarActivityExtensionModule::class])
abstract class DisneyMediaPlayerDependencies : AndroidMviCycleHostDependencies<DisneyMediaPlayerIntent, DisneyMediaPlayerViewState>() {
    /**
     * Callers must pass the fragment module through module() before build(). Dagger's generated
     * build() throws if a required module instance is missing.
     */
    @Subcomponent.Builder
    interface Builder {
        fun module(module: DisneyMediaPlayerFragmentModule): DisneyMediaPlayerDependencies.Builder

        fun build(): DisneyMediaPlayerDependencies
    }
}

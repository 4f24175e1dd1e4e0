/*
 * Defines the subcomponent that installs ChromecastMviModule and is built with a
 * ChromecastFragmentModule instance bound directly into its graph.
 */
package com.evtetec.mediaplayer.player.cast.injection

import com.evtetec.dependencyinjection.MviModuleBase
import com.evtetec.mediaplayer.player.cast.view.ChromecastIntent
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [ChromecastMviModule::class])
abstract class ChromecastSubcomponent : MviModuleBase<ChromecastIntent, ChromecastViewState>() {

    @Subcomponent.Builder
    interface ComponentBuilder {
        /**
         * Because this is a bound instance, anything depending on ChromecastFragmentModule gets
         * this exact object.
         */
        @BindsInstance
        fun fragmentModule(module: ChromecastFragmentModule): ComponentBuilder
        fun build(): ChromecastSubcomponent
    }
}

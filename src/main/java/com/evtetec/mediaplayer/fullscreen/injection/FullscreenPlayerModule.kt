/*
 * Dagger module for the fullscreen player that includes the activity and Telx modules and exposes
 * the FullscreenPlayerDependencies subcomponent.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import com.evtetec.dependencyinjection.ActivityScope

import dagger.Module
import dagger.Provides

@Module(
    subcomponents = [FullscreenPlayerDependencies::class],
    includes = [
        FullscreenPlayerActivityModule::class,
        FullscreenPlayerTelxModule::class
    ]
)
class FullscreenPlayerModule {
    /**
     * Builds the subcomponent from its Dagger-supplied builder; ActivityScope keeps one instance
     * per activity graph.
     */
    @Provides
    @ActivityScope
    fun subcomponent(builder: FullscreenPlayerDependencies.Builder): FullscreenPlayerDependencies {
        return builder.build()
    }
}

/*
 * Defines the singleton-scoped Dagger subcomponent that carries the fullscreen player's MVI cycle
 * for its FullscreenPlayerIntent and FullscreenPlayerViewState types. The routers in this package
 * reach the activity's MVI cycle facade through it.
 */
package com.evtetec.mediaplayer.fullscreen.injection

import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule
import com.evtetec.dependencyinjection.MviToolbarActivityExtensionModule
import com.evtetec.mediaplayer.fullscreen.view.FullscreenPlayerIntent
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewState

import dagger.Subcomponent

import javax.inject.Singleton

@Singleton
@Subcomponent(
    modules = [
        FullscreenPlayerMviModule::class,
        AppCompatActivityExtensionModule::class,
        MviToolbarActivityExtensionModule::class,
        FullscreenPlayerContainerDependencies::class
    ]
)
abstract class FullscreenPlayerDependencies
    : AndroidMviCycleHostDependencies<FullscreenPlayerIntent, FullscreenPlayerViewState>() {

    @Subcomponent.Builder
    interface Builder {
        /**
         * Supplies the module instance at build time, because its Courier and BreadCrumber come
         * from the constructor. Call it before build().
         */
        fun fullscreenPlayerDependencies(dependencies: FullscreenPlayerContainerDependencies?): Builder
        fun build(): FullscreenPlayerDependencies
    }
}

/*
 * Declares the Dagger subcomponent that supplies the full-screen ScreenFragment's MVI cycle for
 * ScreenIntent and ScreenViewState. It combines ScreenFragmentModule, the shared ScreenMviModule
 * and the container dependencies. Its Builder takes the fragment module and the container
 * dependencies before build.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.screen.view.ScreenIntent
import com.evtetec.commerce.screen.viewmodel.ScreenViewState
import com.evtetec.dependencyinjection.AndroidMviCycleHostDependencies
import dagger.Subcomponent
import javax.inject.Singleton

@Singleton
@Subcomponent(
    modules = [
        ScreenFragmentModule::class,
        ScreenMviModule::class,
        CommerceContainerDependencies::class
    ]
)
abstract class ScreenDependencies :
    AndroidMviCycleHostDependencies<ScreenIntent, ScreenViewState>() {

    /**
     * Both setters return the builder so that the calls chain.
     */
    @Subcomponent.Builder
    interface Builder {
        fun dependencies(containerDependencies: CommerceContainerDependencies): Builder
        fun module(module: ScreenFragmentModule): Builder
        fun build(): ScreenDependencies
    }
}

/*
 * Declares the Dagger subcomponent that supplies the bottom sheet fragment's MVI cycle for
 * ScreenIntent and ScreenViewState. It combines the fragment module, the shared ScreenMviModule
 * and the container dependencies. ScreenBottomSheetModule builds it through the Builder, passing
 * in both the fragment module and the container dependencies.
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
        ScreenBottomSheetFragmentModule::class,
        ScreenMviModule::class,
        CommerceContainerDependencies::class
    ]
)
abstract class ScreenBottomSheetDependencies :
    AndroidMviCycleHostDependencies<ScreenIntent, ScreenViewState>() {

    /**
     * Both setters return the builder so that the calls chain before build.
     */
    @Subcomponent.Builder
    interface Builder {
        fun dependencies(containerDependencies: CommerceContainerDependencies): Builder
        fun module(module: ScreenBottomSheetFragmentModule): Builder
        fun build(): ScreenBottomSheetDependencies
    }
}

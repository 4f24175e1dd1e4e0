/*
 * Dagger subcomponent for the bottom-sheet screen. It shares the view-model, MVI, view and
 * component modules with ScreenComponent and differs only in taking BottomSheetScreenModule, which
 * holds the fragment. The builder is given both that module and the container dependencies before
 * build() creates the graph.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.screen.view.ScreenAction
import com.evtetec.commerce.screen.viewmodel.ScreenViewState
import com.evtetec.dependencyinjection.MviModuleBase
import dagger.Subcomponent

/**
 * The module list matches ScreenComponent's except that BottomSheetScreenModule takes the place of
 * ScreenModule.
 */
@Subcomponent(
    modules = [AndroidWiringModule::class, AppSetupModule::class, BottomSheetScreenModule::class, ScreenViewModelModule::class, ScreenMviModule::class, ScreenViewModule::class, ComponentMviModule::class, DefaultComponentViewModule::class]
)
abstract class BottomSheetScreenComponent : MviModuleBase<ScreenAction, ScreenViewState>() {

    @Subcomponent.Builder
    interface Builder {
        fun withModule(module: BottomSheetScreenModule): Builder
        fun withContainerDependencies(containerDependencies: CommerceContainerDependencies): Builder
        fun build(): BottomSheetScreenComponent
    }
}

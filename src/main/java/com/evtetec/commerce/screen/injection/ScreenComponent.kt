/*
 * Dagger subcomponent for the plain screen fragment. It combines the shared view-model, MVI, view
 * and component modules with ScreenModule, which holds the fragment. The builder needs that module
 * and the container dependencies before build().
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.screen.view.ScreenAction
import com.evtetec.commerce.screen.viewmodel.ScreenViewState
import com.evtetec.dependencyinjection.MviModuleBase
import dagger.Subcomponent

/**
 * Apart from ScreenModule, this module list is the same one BottomSheetScreenComponent uses.
 */
@Subcomponent(
    modules = [AndroidWiringModule::class, AppSetupModule::class, ScreenModule::class, ScreenViewModelModule::class, ScreenMviModule::class, ScreenViewModule::class, ComponentMviModule::class, DefaultComponentViewModule::class]
)
abstract class ScreenComponent : MviModuleBase<ScreenAction, ScreenViewState>() {

    @Subcomponent.Builder
    interface Builder {
        fun withModule(module: ScreenModule): Builder
        fun withContainerDependencies(containerDependencies: CommerceContainerDependencies): Builder
        fun build(): ScreenComponent
    }
}

/*
 * Wires the activity-hosted commerce container into Dagger. It includes the activity binding and
 * screen injector modules, builds one CommerceScope MVI subcomponent from the commerce
 * dependencies, and exposes it as CommerceContainerMviCycleHostDependencies.
 */
package com.evtetec.commerce.container.injection

import com.evtetec.commerce.screen.injection.ScreenBottomSheetInjectorModule
import com.evtetec.commerce.screen.injection.ScreenInjectorModule
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        CommerceContainerActivityModule::class,
        ScreenInjectorModule::class,
        ScreenBottomSheetInjectorModule::class
    ],
    subcomponents = [CommerceContainerMviSubComponent::class]
)
class CommerceModule {

    // Host Activity Provider
    @Provides
    @CommerceScope
    fun subcomponent(
        builder: CommerceContainerMviSubComponent.Builder,
        commerceContainerDependencies: CommerceContainerDependencies
    ): CommerceContainerMviSubComponent {
        // No host module is passed here; the activity variant of the subcomponent takes only the
        // commerce dependencies.
        return builder
            .commerceDependencies(commerceContainerDependencies)
            .build()
    }

    /**
     * This binding type matches the one in CommerceFragmentModule, so code that depends on
     * CommerceContainerMviCycleHostDependencies works under either host.
     */
    @Provides
    fun provideSubcomponent(subcomponent: CommerceContainerMviSubComponent): CommerceContainerMviCycleHostDependencies {
        return subcomponent
    }
}

/*
 * Links the fragment's Android injector to ScreenBottomSheetDependencies by declaring that
 * subcomponent and providing it. The subcomponent is built from the injected fragment, wrapped in
 * its module, and from the container dependencies.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.screen.ScreenBottomSheetFragment
import dagger.Module
import dagger.Provides

@Module(subcomponents = [ScreenBottomSheetDependencies::class])
class ScreenBottomSheetModule {
    /**
     * Scoped, so every request within one fragment's injector gets the same subcomponent instance.
     */
    @ScreenBottomSheetScope
    @Provides
    fun subcomponent(
        builder: ScreenBottomSheetDependencies.Builder,
        fragment: ScreenBottomSheetFragment,
        commerceContainerDependencies: CommerceContainerDependencies
    ): ScreenBottomSheetDependencies = builder
        .module(ScreenBottomSheetFragmentModule(fragment))
        .dependencies(commerceContainerDependencies)
        .build()
}

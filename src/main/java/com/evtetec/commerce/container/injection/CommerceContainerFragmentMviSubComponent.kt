/*
 * Declares the Dagger subcomponent for a fragment-hosted commerce container, built from the MVI
 * module, the commerce dependencies and a module carrying the fragment.
 */
package com.evtetec.commerce.container.injection

import dagger.Subcomponent
import javax.inject.Singleton

@Subcomponent(modules = [CommerceContainerMviModule::class, CommerceContainerDependencies::class, CommerceContainerFragmentModule::class])
@Singleton
abstract class CommerceContainerFragmentMviSubComponent : CommerceContainerMviCycleHostDependencies() {
    /**
     * CommerceFragmentModule.subcomponent supplies both the fragment module and the commerce
     * dependencies before calling build.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): CommerceContainerFragmentMviSubComponent
        fun commerceDependencies(commerceContainerDependencies: CommerceContainerDependencies): Builder
        fun module(module: CommerceContainerFragmentModule): Builder
    }
}

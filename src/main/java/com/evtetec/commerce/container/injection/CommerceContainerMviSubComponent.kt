/*
 * Declares the Dagger subcomponent for the activity-hosted commerce container; it installs
 * AppCompatActivityExtensionModule where the fragment variant installs a fragment module.
 */
package com.evtetec.commerce.container.injection

import com.evtetec.dependencyinjection.AppCompatActivityExtensionModule
import dagger.Subcomponent
import javax.inject.Singleton

@Subcomponent(modules = [CommerceContainerMviModule::class, CommerceContainerDependencies::class, AppCompatActivityExtensionModule::class])
@Singleton
abstract class CommerceContainerMviSubComponent : CommerceContainerMviCycleHostDependencies() {
    /**
     * CommerceModule.subcomponent sets only the commerce dependencies on this builder before
     * calling build.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): CommerceContainerMviSubComponent
        fun commerceDependencies(commerceContainerDependencies: CommerceContainerDependencies): Builder
    }
}

/*
 * Subclasses the container component and adds ContainerFragmentModule. Its builder accepts
 * CommerceContainerDependencies, and build then returns the subcomponent.
 */
package com.evtetec.commerce.container.injection

import dagger.Subcomponent

@Subcomponent(
    modules = [
        ContainerFragmentModule::class,
    ]
)
abstract class DependenciesSubcomponent : CommerceContainerComponent() {
    @Subcomponent.Builder
    interface SubcomponentBuilder {
        fun setCommerceContainerDependencies(commerceContainerDependencies: CommerceContainerDependencies): SubcomponentBuilder

        fun build(): DependenciesSubcomponent
    }
}

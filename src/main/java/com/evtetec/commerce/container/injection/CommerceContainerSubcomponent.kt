/*
 * Subclasses the container component with its own Dagger builder. A caller passes in a
 * ContainerFragmentModule and CommerceContainerDependencies, then calls build to get the
 * subcomponent.
 */
package com.evtetec.commerce.container.injection

import dagger.Subcomponent

@Subcomponent
abstract class CommerceContainerSubcomponent : CommerceContainerComponent() {
    @Subcomponent.Builder
    interface FragmentSubcomponentBuilder {
        fun setModule(module: ContainerFragmentModule): FragmentSubcomponentBuilder
        fun setCommerceContainerDependencies(commerceContainerDependencies: CommerceContainerDependencies): FragmentSubcomponentBuilder
        fun build(): CommerceContainerSubcomponent
    }
}

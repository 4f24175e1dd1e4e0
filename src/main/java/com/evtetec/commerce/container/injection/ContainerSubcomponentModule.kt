/*
 * Exposes CommerceContainerComponent by building a DependenciesSubcomponent from its builder and
 * the CommerceContainerDependencies, then returning that subcomponent as its base type.
 */
package com.evtetec.commerce.container.injection

import dagger.Module
import dagger.Provides

@Module
class ContainerSubcomponentModule {
    @Provides
    fun provideContainerComponent(subcomponent: DependenciesSubcomponent): CommerceContainerComponent =
        subcomponent

    @Provides
    fun provideDependenciesSubcomponent(
        builder: DependenciesSubcomponent.SubcomponentBuilder,
        commerceContainerDependencies: CommerceContainerDependencies
    ): DependenciesSubcomponent =
        builder.setCommerceContainerDependencies(commerceContainerDependencies).build()
}

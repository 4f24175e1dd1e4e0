/*
 * Builds a screen-scoped ScreenComponent by giving the supplied builder a ScreenModule around the
 * fragment plus the container's dependencies, then building it.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.screen.ScreenFragment

/**
 * Responsible for generating a new [ScreenComponent].
 */
internal class ScreenComponentFactory {

    /**
     * Returns a new ScreenComponent
     */
    fun createComponent(
        builder: ScreenComponent.Builder,
        fragment: ScreenFragment,
        containerDependencies: CommerceContainerDependencies
    ): ScreenComponent {
        // A new ScreenModule is created on each call, tying every component to the fragment
        // instance passed in.
        return builder.withModule(ScreenModule(fragment))
            .withContainerDependencies(containerDependencies)
            .build()
    }
}

/*
 * Builds a BottomSheetScreenComponent from a Dagger builder. It wraps the fragment in a new
 * BottomSheetScreenModule and attaches the container dependencies, so each call returns a new
 * component.
 */
package com.evtetec.commerce.screen.injection

import com.evtetec.commerce.container.injection.CommerceContainerDependencies
import com.evtetec.commerce.screen.BottomSheetScreenFragment

internal class BottomSheetScreenComponentFactory {
    fun createComponent(
        builder: BottomSheetScreenComponent.Builder,
        fragment: BottomSheetScreenFragment,
        commerceContainerDependencies: CommerceContainerDependencies,
    ) = builder
        .withModule(BottomSheetScreenModule(fragment))
        .withContainerDependencies(commerceContainerDependencies)
        .build()
}

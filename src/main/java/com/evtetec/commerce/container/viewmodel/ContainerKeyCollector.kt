package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.prism.components.ActionHost
import com.evtetec.commerce.prism.components.Component
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.commerce.prism.components.flatten
import com.evtetec.commerce.screen.view.Screen

/**
 * Collects image urls and event keys from screens.
 */
internal object ContainerKeyCollector {

    /**
     * Retrieve a set of product ids for a root [Screen].
     */
    fun collectScreenEventKeys(screen: Screen): Set<String> = screen.items.flatten()
        .filterIsInstance<ActionHost>()
        .flatMap { collectItemEventKeys(it) }
        .toSet()

    /**
     * Only ImageData contributes urls. Every other component adds nothing.
     */
    fun collectItemImages(item: Component): Set<String> = when (item) {
        is ImageData -> item.allUrls
        else -> emptySet()
    }

    /**
     * A host with no event contributes an empty set, never null.
     */
    fun collectItemEventKeys(item: ActionHost) = item.event?.allSkus.orEmpty()
}

/*
 * Top-level helpers that return an item's SKUs or image URLs, falling back to an empty set when
 * the event is null or the item is not ImageData.
 */
package com.evtetec.commerce.container.viewmodel

import com.evtetec.commerce.screen.view.EventItem
import com.evtetec.commerce.screen.view.ImageData
import com.evtetec.commerce.screen.view.ScreenItem
import com.evtetec.commerce.screen.view.skus

fun findSkusInButton(item: EventItem): Set<String> {
    return item.event?.skus() ?: setOf()
}

fun findImages(item: ScreenItem): Set<String> {
    return when (item) {
        is ImageData -> item.allUrls()
        else -> setOf()
    }
}

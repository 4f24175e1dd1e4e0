package com.fentatia.dyna_ui.model.carousel

import com.fentatia.dyna_ui.model.item.ItemModel

/**
 * Represents a Peek Carousel that has two sets of related contents: the main content items and
 * the bottom content items.
 */
class PeekCarouselModel : ItemModel(Type.peekCarousel) {
    /**
     * Determines the margin size between the pages of a Peek Carousel, so that the previous and
     * next pages are "peeking"
     */
    var pageMargin = 0
    /**
     * Read-only from outside, so setContentItems is its only writer; bottomContentItems stays
     * publicly settable and also starts empty.
     */
    var content = emptyList<ItemModel>()
        private set
    var bottomContentItems = emptyList<ItemModel>()

    fun setContentItems(contentItems: List<ItemModel>) {
        content = contentItems
    }
}

package com.fentatia.dyna_ui.model.carousel

import com.fentatia.dyna_ui.model.item.ItemModel

/**
 * Represents a Carousel Page (i.e. "slide").
 */
class CarouselPageModel : ItemModel(Type.carouselPage) {
    /**
     * Starts as an empty list rather than null, so readers need no null check.
     */
    var content = emptyList<ItemModel>()
}

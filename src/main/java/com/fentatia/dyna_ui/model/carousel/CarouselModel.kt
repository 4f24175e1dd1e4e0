package com.fentatia.dyna_ui.model.carousel

import com.fentatia.dyna_ui.model.item.ItemModel

/**
 * Represents a Carousel that contains a Carousel Indicator and a list of Carousel Pages (i.e. "slides").
 */
class CarouselModel : ItemModel(Type.carousel) {
    /**
     * Auto Scroll Delay
     */
    var autoScroll = 0
    /**
     * Whether the Carousel can scroll infinitely
     */
    var isInfiniteScroll = false
    /**
     * A model for the Carousel Indicator.
     */
    var indicator: CarouselIndicatorModel? = null

    /**
     * Reading content before setContentItems throws UninitializedPropertyAccessException; the
     * setter is private, so setContentItems is the only way to assign it.
     */
    lateinit var content: List<ItemModel>
        private set

    fun setContentItems(contentItems: List<ItemModel>) {
        content = contentItems
    }
}

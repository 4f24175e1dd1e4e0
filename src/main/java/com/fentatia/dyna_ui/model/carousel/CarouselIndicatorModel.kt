package com.fentatia.dyna_ui.model.carousel

import com.fentatia.dyna_ui.model.item.ItemModel

/**
 * The page indicator of a carousel: one dot per page, drawn with the default or the selected
 * indicator's background, placed fromTop/fromBottom of the carousel.
 */
class CarouselIndicatorModel : ItemModel() {
    var defaultIndicator: ItemModel? = null
    var selectedIndicator: ItemModel? = null
    var fromTop: Int? = null
    var fromBottom: Int? = null
}

/*
 * Top-level screen configuration item: two content item lists, a background narrowed to
 * BackgroundModel, an optional carousel background and translations.
 */
package com.fentatia.dyna_ui.model

import com.calvetra.config.strings.LanguageStrings
import com.fentatia.dyna_ui.model.carousel.CarouselModel
import com.fentatia.dyna_ui.model.item.ItemModel

class UIConfig : ItemModel() {

    /**
     * Reading either list before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var contentItems: List<ItemModel>
    lateinit var bottomContentItems: List<ItemModel>
    override var background: BackgroundModel? = null
    var backgroundCarousel: CarouselModel? = null
    var translations: LanguageStrings? = null
}

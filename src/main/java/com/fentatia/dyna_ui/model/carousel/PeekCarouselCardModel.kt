/*
 * Card model holding child items and a corner radius that hasRadius treats as set only when above
 * zero.
 */
package com.fentatia.dyna_ui.model.carousel

import com.fentatia.dyna_ui.model.item.ItemModel

/**
 * Represents a Card in a [PeekCarouselModel].
 */
class PeekCarouselCardModel : ItemModel(Type.peekCarouselCard) {
    var content = emptyList<ItemModel>()
    var radius = 0f

    fun hasRadius(): Boolean {
        return radius > 0
    }
}

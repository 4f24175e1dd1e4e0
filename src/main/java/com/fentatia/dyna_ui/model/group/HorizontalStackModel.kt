package com.fentatia.dyna_ui.model.group

import com.fentatia.dyna_ui.model.item.ItemModel

/**
 * Represents a horizontal group of items
 */
class HorizontalStackModel : ItemModel(Type.horizontal) {
    /**
     * These contain the children of this GroupModel.
     */
    var content = emptyList<ItemModel>()
    /**
     * Null by default, unlike content, which starts empty, so callers must null-check the
     * separator.
     */
    var separator: ItemModel? = null
    /**
     * Whether to keep alignment within this GroupModel.
     */
    var isRespectAlignment = false
    /**
     * For [ItemModel]s that are "out", this boolean triggers whether these items
     * might be filtered entirely (using `gone`) or simply hidden
     */
    var isUseGoneForOut = true
    /**
     * Whether [ItemModel]s marked to be "out" should be left or right of their [ItemModel.alignment]
     */
    var isOutLeft = true
}

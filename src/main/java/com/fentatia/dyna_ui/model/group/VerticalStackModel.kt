package com.fentatia.dyna_ui.model.group

import com.fentatia.dyna_ui.model.item.ItemModel

/**
 * Represents a vertical group of items
 */
class VerticalStackModel : ItemModel(Type.vertical) {
    /**
     * These contain the children of this GroupModel
     */
    var content = emptyList<ItemModel>()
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

/*
 * Card model whose content and selected-state list can be replaced only through their setter
 * methods, while the selected background stays directly writable.
 */
package com.fentatia.dyna_ui.model.group

import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.DrawableStateList
import com.fentatia.dyna_ui.model.item.ItemModel

class TvCardModel : ItemModel(Type.cardModel) {
    var content: List<ItemModel> = emptyList()
        private set
    var selectedStates: DrawableStateList? = null
        private set
    var selectedBackground: BackgroundModel? = null

    fun setContentItems(contentItems: List<ItemModel>) {
        content = contentItems
    }

    /**
     * Accepts null, which clears any state list set earlier.
     */
    fun setSelectedState(selectedState: DrawableStateList?) {
        selectedStates = selectedState
    }
}

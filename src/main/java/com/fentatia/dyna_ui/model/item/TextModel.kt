/*
 * Holds a text item's content and its font, color and background settings on top of the shared
 * ItemModel fields. It produces copies of itself field by field through clone, and from simply
 * delegates to clone.
 */
package com.fentatia.dyna_ui.model.item

import com.fentatia.dyna_ui.model.BackgroundModel
import com.fentatia.dyna_ui.model.DrawableStateList

open class TextModel @JvmOverloads constructor(type: ItemModel.Type = ItemModel.Type.text) :
    ItemModel(type), Cloneable {

    var text: String? = null

    // region font
    var fontFamily: String? = null
    var fontRes: String? = null
    var textColor: String? = null
    var textSize: Float = 0.toFloat()
    var textStyle: String? = null
    var textColorStates: DrawableStateList? = null

    var linkTextColor: String? = null
    //endregion

    var isUseGoneForOut = true
    var isOutLeft = true

    var selectedBackground: BackgroundModel? = null


    /**
     * Copies are shallow: reference fields such as textColorStates and selectedBackground end up
     * pointing at the same objects as the source. It always constructs a plain TextModel with the
     * same itemType, so a subclass that doesn't override this clones to the base type.
     */
    public override fun clone(): TextModel {
        val clone = TextModel(this.itemType)
        clone.itemId = this.itemId
        clone.visibility = this.visibility
        clone.data = this.data
        clone.text = this.text
        clone.fontFamily = this.fontFamily
        clone.fontRes = this.fontRes
        clone.linkTextColor = this.linkTextColor
        clone.textColor = this.textColor
        clone.textSize = this.textSize
        clone.textStyle = this.textStyle
        clone.textColorStates = this.textColorStates
        clone.multistepActions = this.multistepActions
        clone.alignment = this.alignment
        clone.parentAlignment = this.parentAlignment
        clone.background = this.background
        clone.selectedBackground = this.selectedBackground
        clone.height = this.height
        clone.width = this.width
        clone.href = this.href
        clone.margins = this.margins
        clone.order = this.order
        clone.padding = this.padding
        clone.isOutLeft = this.isOutLeft
        clone.isUseGoneForOut = this.isUseGoneForOut
        return clone
    }

    companion object {

        @JvmStatic
        fun from(other: TextModel): TextModel {
            return other.clone()
        }
    }

}

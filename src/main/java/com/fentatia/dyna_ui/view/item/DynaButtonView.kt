/*
 * Renders a ButtonModel as an AppCompat button. bind sizes it inside a LinearLayout, applies
 * visibility, background and text styling, and then sets the text. It also stores the model as
 * view tags, so getStringId can return the model's itemId during string-id traversal, while
 * getChildren marks the button as a leaf.
 */
package com.fentatia.dyna_ui.view.item

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.item.ButtonModel
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class DynaButtonView : AppCompatButton, SupportsStringIdTraversal {
    // region Members
    private var buttonModel: ButtonModel? = null

    private var viewCreator: ViewCreator? = null
    // endregion

    constructor(context: Context) : super(context) {
        isFocusable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isFocusable = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        isFocusable = true
    }

    public fun bind(buttonModel: ButtonModel, viewHelper: ViewCreator?) {
        this.buttonModel = buttonModel
        this.viewCreator = viewHelper

        val params = LinearLayout.LayoutParams(buttonModel.width, buttonModel.height)
        val margins = buttonModel.margins
        if (margins != null) {
            // margins must hold at least four entries, read as left, top, right, bottom; a shorter
            // array throws here.
            params.setMargins(margins[0], margins[1], margins[2], margins[3])
        }
        layoutParams = params

        //force no all caps
        isAllCaps = false

        visibility = buttonModel.visibility

        if (buttonModel.background != null) {
            buttonModel.background?.applyDrawable(this, viewHelper)
        } else {
            // With no model background, the button's themed background is replaced by a
            // transparent colour, so only the text shows.
            setBackgroundColor(resources.getColor(android.R.color.transparent))
        }

        DynaTextHelper(this, buttonModel).applyTextAttributes()

        text = buttonModel.text

        setTag(R.string.KEY_VIEW_MODEL, buttonModel)
        // The model is tagged twice: once under KEY_VIEW_MODEL, which getStringId reads, and once
        // as the plain tag.
        setTag(buttonModel)
    }

    override fun getStringId(): String? {
        val model = getTag(R.string.KEY_VIEW_MODEL)
        return (model as? ButtonModel)?.itemId
    }

    override fun getChildren(): Array<Any> {
        return arrayOf()
    }
}

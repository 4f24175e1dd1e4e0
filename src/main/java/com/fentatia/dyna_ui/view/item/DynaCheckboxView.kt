/*
 * Renders a CheckboxModel as an AppCompat checkbox whose checked state is its form input through
 * getInput. bind lays it out in a LinearLayout and parses the label as HTML. It then applies text
 * styling, padding, an optional background, the default checked state and visibility. Finally it
 * stores the model under KEY_VIEW_MODEL so getStringId can return its itemId.
 */
package com.fentatia.dyna_ui.view.item

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.item.CheckboxModel
import com.fentatia.dyna_ui.view.FormFieldView
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class DynaCheckboxView : AppCompatCheckBox, FormFieldView<Boolean>, SupportsStringIdTraversal {
    override fun getInput(): Boolean {
        return isChecked
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    public fun bind(model: CheckboxModel, viewCreator: ViewCreator?) {
        // Layout params
        val params = LinearLayout.LayoutParams(model.width, model.height)
        val margins = model.margins
        if (margins != null) {
            params.setMargins(margins[0], margins[1], margins[2], margins[3])
        }
        layoutParams = params

        gravity = model.alignment

        // An empty or null label leaves the current text as it is; Html.fromHtml turns markup such
        // as <b> into styled spans.
        if (!TextUtils.isEmpty(model.text)) {

            text = Html.fromHtml(model.text)
            if (model.textSize > 0f) {
                textSize = model.textSize
            }
        }

        // Runs after the label is set, so the helper's colour, font and link settings apply to it;
        // a positive textSize is applied a second time here with the same value.
        DynaTextHelper(this, model).applyTextAttributes()

        val padding = model.padding
        if (padding != null) {
            setPadding(padding[0], padding[1], padding[2], padding[3])
        }

        // The plain tag is set only when the model carries an href or multistep actions; otherwise
        // the plain tag is left untouched.
        if (model.href != null || model.multistepActions != null) {
            setTag(model)
        }

        if (model.background != null) {
            model.background?.applyDrawable(this, viewCreator)
        }

        isChecked = model.defaultValue

        visibility = model.visibility

        setTag(R.string.KEY_VIEW_MODEL, model)
    }

    override fun getStringId(): String? {
        val model = getTag(R.string.KEY_VIEW_MODEL)
        return (model as? CheckboxModel)?.itemId
    }

    override fun getChildren(): Array<Any> {
        return arrayOf()
    }
}

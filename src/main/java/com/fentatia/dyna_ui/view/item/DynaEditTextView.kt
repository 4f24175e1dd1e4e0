/*
 * Renders an EditTextModel as an editable field whose current text is its form input. bind lays it
 * out and seeds the field with the HTML-parsed default value. It then styles the text and applies
 * padding, background, hint and input type. It stores the model under KEY_VIEW_MODEL, which
 * getStringId reads back to return the itemId, and getChildren marks the field as a leaf.
 */
package com.fentatia.dyna_ui.view.item

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.item.EditTextModel
import com.fentatia.dyna_ui.view.FormFieldView
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class DynaEditTextView : AppCompatEditText, FormFieldView<String>, SupportsStringIdTraversal {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun bind(textModel: EditTextModel, viewHelper: ViewCreator?) {
        // Layout params
        val params = LinearLayout.LayoutParams(textModel.width, textModel.height)
        val margins = textModel.margins
        if (margins != null) {
            params.setMargins(margins[0], margins[1], margins[2], margins[3])
        }
        layoutParams = params
        gravity = textModel.alignment

        // A null default leaves the field's text unchanged; a positive textSize is applied here
        // and again by the helper with the same value.
        if (textModel.defaultValue != null) {
            setText(Html.fromHtml(textModel.defaultValue))
            if (textModel.textSize > 0f) {
                textSize = textModel.textSize
            }
        }

        DynaTextHelper(this, textModel).applyTextAttributes()

        val padding = textModel.padding
        if (padding != null) {
            setPadding(padding[0], padding[1], padding[2], padding[3])
        }

        if (textModel.background != null) {
            textModel.background?.applyDrawable(this, viewHelper)
        }

        if (!TextUtils.isEmpty(textModel.hint)) {
            hint = textModel.hint
        }

        // inputType controls the soft keyboard and how typed text is shown, for example masked for
        // a password type.
        inputType = textModel.inputType

        setTag(R.string.KEY_VIEW_MODEL, textModel)
    }

    override fun getInput(): String {
        // Returns the plain characters in the field; toString drops any styling that came from the
        // HTML default value.
        return text.toString()
    }

    override fun getStringId(): String? {
        val model = getTag(R.string.KEY_VIEW_MODEL)
        return (model as? EditTextModel)?.itemId
    }

    override fun getChildren(): Array<Any> {
        return arrayOf()
    }
}

/*
 * Applies a TextModel's text attributes to any TextView: colour, size, typeface, style and link
 * colour. applyTextAttributes is the entry point. It takes a typeface from an asset path, or else
 * from a named font family with the parsed style, or else restyles the current typeface. It then
 * turns on link handling.
 */
package com.fentatia.dyna_ui.view.item

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.TextView

import com.fentatia.dyna_ui.model.item.TextModel

class DynaTextHelper(private val textView: TextView, private val attributeModel: TextModel) {
    companion object {
        private val TAG = DynaTextHelper::class.java.name
    }

    /**
     * Matching ignores case, so "Bold" gives BOLD; empty, null or unknown values such as
     * "underline" give NORMAL.
     */
    private fun parseTextStyle(styleAsString: String?): Int {
        if (TextUtils.isEmpty(styleAsString)) {
            return Typeface.NORMAL
        }

        return when {
            "bold".equals(styleAsString, true) -> Typeface.BOLD
            "italic".equals(styleAsString, true) -> Typeface.ITALIC
            "bold_italic".equals(styleAsString, true) -> Typeface.BOLD_ITALIC
            else -> {
                Typeface.NORMAL
            }
        }
    }

    private fun setupLinks() {
        val linkColor = attributeModel.linkTextColor

        // Links become clickable and recoloured only when a link colour is given; Color.parseColor
        // throws on a malformed string such as "red1".
        if (!TextUtils.isEmpty(linkColor)) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.setLinkTextColor(Color.parseColor(linkColor))
        }
    }

    fun applyTextAttributes() {
        // A textColor string wins over textColorStates; a colour string that Color.parseColor
        // cannot read throws and stops the remaining steps.
        if (!TextUtils.isEmpty(attributeModel.textColor)) {
            textView.setTextColor(Color.parseColor(attributeModel.textColor))
        } else if (attributeModel.textColorStates != null) {
            attributeModel.textColorStates?.let {
                textView.setTextColor(it.asColorStateList())
            }
        }

        if (attributeModel.textSize > 0f) {
            textView.textSize = attributeModel.textSize
        }

        var typeface: Typeface? = null
        try {
            if (!TextUtils.isEmpty(attributeModel.fontRes)) {
                typeface = Typeface.createFromAsset(textView.context.assets, attributeModel.fontRes)
            }
        } catch (e: RuntimeException) {
            Log.e(TAG, "Could not find asset file in path:" + attributeModel.fontRes)
        }

        // defaulting to standard font family if specified
        if (typeface == null && !TextUtils.isEmpty(attributeModel.fontFamily)) {
            typeface = Typeface.create(attributeModel.fontFamily, parseTextStyle(attributeModel.textStyle))
        }

        if (typeface == null) {
            attributeModel.textStyle?.let {
                textView.setTypeface(
                    textView.typeface,
                    parseTextStyle(it)
                )
            }
        } else {
            textView.typeface = typeface
        }

        // link setup
        setupLinks()
    }
}

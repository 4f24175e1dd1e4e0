/*
 * Configures an AppCompatTextView from a TextModel and takes part in the auto in/out animation
 * contract. bind sets layout parameters, margins, visibility, gravity, HTML text, padding and
 * background, and stores the model under a keyed tag that getStringId reads back. bind also copies
 * the direction and gone-versus-invisible flags from the model, and the auto in/out methods hand
 * the view itself to the shared Helper.
 */
package com.fentatia.dyna_ui.view.item

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView

import com.fentatia.dyna_ui.R
import com.fentatia.dyna_ui.model.item.TextModel
import com.fentatia.dyna_ui.view.ViewCreator
import com.fentatia.dyna_ui.view.support.AutoInOutSupport
import com.fentatia.dyna_ui.view.support.AutoInOutSupport.DirectionControl
import com.fentatia.dyna_ui.view.support.AutoInOutSupport.GoneVsInvisibleControl
import com.fentatia.dyna_ui.view.support.AutoInOutSupport.Helper
import com.fentatia.dyna_ui.view.support.SupportsStringIdTraversal

class DynaTextView : AppCompatTextView,AutoInOutSupport, GoneVsInvisibleControl, DirectionControl,
        SupportsStringIdTraversal {

    /**
     * Defaults to true until bind copies isUseGoneForOut from the model; setUseGoneForOut and
     * useGoneForOut read and write this same flag.
     */
    var goneIsOut: Boolean = true
    /**
     * Written by both setOutIsLeft and setOutLeft.
     */
    private var isOutLeft: Boolean = true

    override fun getChildren(): Array<Any> =
        arrayOf()

    override fun isOutLeft(): Boolean {
        return isOutLeft
    }

    override fun setOutIsLeft(outIsLeft: Boolean) {
        isOutLeft = outIsLeft
    }

    override fun setUseGoneForOut(useGoneForOut: Boolean) {
        this.goneIsOut = useGoneForOut
    }

    override fun useGoneForOut(): Boolean {
        return goneIsOut
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(textModel: TextModel, viewHelper: ViewCreator?) {
        val margins = textModel.margins
        val layoutParams: ViewGroup.MarginLayoutParams
        // Alignment rules can only be added to RelativeLayout params, so the params type depends
        // on the model; without alignments LinearLayout params are used.
        if (textModel.hasParentAlignment()) {
            layoutParams = RelativeLayout.LayoutParams(textModel.width, textModel.height)
            for (alignment in textModel.parentAlignment!!) {
                layoutParams.addRule(alignment)
            }
        } else {
            layoutParams = LinearLayout.LayoutParams(textModel.width, textModel.height)
        }
        // Margins are read as left, top, right, bottom, with missing entries set to 0, e.g.
        // margins [8, 4] give 8, 4, 0, 0.
        layoutParams.setMargins(valueAtIndexOrDefI(margins, 0, 0), valueAtIndexOrDefI(margins, 1, 0), valueAtIndexOrDefI(margins, 2, 0), valueAtIndexOrDefI(margins, 3, 0))
        setLayoutParams(layoutParams)
        visibility = textModel.visibility
        gravity = textModel.alignment
        // Null or empty text leaves the current text and size untouched; a size of 0 or less keeps
        // the current size.
        if (!TextUtils.isEmpty(textModel.text)) {
            setText(Html.fromHtml(textModel.text))
            if (textModel.textSize > 0) {
                textSize = textModel.textSize
            }
        }
        DynaTextHelper(this, textModel).applyTextAttributes()
        val paddings = textModel.padding
        setPadding(valueAtIndexOrDefI(paddings, 0, 0), valueAtIndexOrDefI(paddings, 1, 0), valueAtIndexOrDefI(paddings, 2, 0), valueAtIndexOrDefI(paddings, 3, 0))
        // The plain tag gets the model only when it has an href or multistep actions; the keyed
        // tag below is set on every bind.
        if (!(textModel.href == null && textModel.multistepActions == null)) {
            tag = textModel
        }
        if (textModel.background != null) {
            textModel.background?.let {
                it.applyDrawable(this, viewHelper)
            }
        }
        setOutLeft(textModel.isOutLeft)
        goneIsOut = textModel.isUseGoneForOut
        setTag(R.string.KEY_VIEW_MODEL, textModel)
    }

    override fun getStringId(): String?
        {
            val tag = getTag(R.string.KEY_VIEW_MODEL)
            val model = if (tag is TextModel) tag else null
            return model?.itemId
        }


    fun setOutLeft(outLeft: Boolean) {
        isOutLeft = outLeft
    }

    companion object {
        /**
         * Returns def for a null array or an index at or past its end, e.g. ([5], 1, 0) gives 0.
         */
        fun valueAtIndexOrDefI(arry: IntArray?, index: Int, def: Int): Int {
            arry ?: return def
            arry.let {
                if (index >= arry.size) return def
                return arry[index]
            }
        }
    }

    override fun autoOut() {
        Helper.autoInOutImpl(this, Helper.Mode.OUT)
    }

    override fun autoIn() {
        Helper.autoInOutImpl(this, Helper.Mode.IN)
    }

    override fun toggleAutoOutAnimation() {
        // A GONE or INVISIBLE view is animated in; only a VISIBLE one is animated out.
        Helper.autoInOutImpl(this, if (this.visibility == VISIBLE) Helper.Mode.OUT else Helper.Mode.IN)
    }
}

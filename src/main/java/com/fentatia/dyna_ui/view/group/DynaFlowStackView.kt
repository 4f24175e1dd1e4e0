package com.fentatia.dyna_ui.view.group

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fentatia.dyna_ui.model.group.HorizontalStackModel
import com.fentatia.dyna_ui.view.ViewCreator

/**
 * Lays its content items out in a centred row; when the stack has a fixed width the items share it
 * equally. A separator item, if set, goes between items.
 */
class DynaFlowStackView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(stack: HorizontalStackModel, viewCreator: ViewCreator) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val layoutParams = LayoutParams(stack.width, stack.height)
        var isFlow = false
        if (stack.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.gravity = Gravity.CENTER
        } else {
            isFlow = true
        }
        stack.margins?.let { layoutParams.setMargins(it[0], it[1], it[2], it[3]) }
        stack.background?.let { viewCreator.applyBackground(it, this, null) }
        setLayoutParams(layoutParams)
        stack.padding?.let { setPadding(it[0], it[1], it[2], it[3]) }
        val separator = stack.separator
        stack.content.forEachIndexed { i, item ->
            if (separator != null && i > 0) {
                addView(viewCreator.createGenericPaywallView(separator))
            }
            val v = viewCreator.createPaywallViewForType(item)
            if (isFlow) {
                flowStackView(v)
            }
            addView(v)
        }
    }

    private fun flowStackView(v: View): View {
        (v.layoutParams as? LayoutParams)?.let {
            it.width = 0
            it.weight = 1.0f
        }
        return v
    }
}

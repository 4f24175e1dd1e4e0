package com.fentatia.dyna_ui.view.group

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.fentatia.dyna_ui.model.group.VerticalStackModel
import com.fentatia.dyna_ui.view.ViewCreator

/**
 * Stacks the views of its content items from top to bottom.
 */
class DynaVerticalStackView : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun bind(stack: VerticalStackModel, viewCreator: ViewCreator) {
        orientation = VERTICAL
        for (item in stack.content) {
            addView(viewCreator.createPaywallViewForType(item))
        }
    }
}

/*
 * Inflates the tooltip layout into this ConstraintLayout and forwards taps on its close icon to a
 * lambda the host can replace.
 */
package com.solrotix.droid.tc.ui.vertbrac

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.view.IconView

class AutoFillTooltipView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The host assigns this; while it is null, close taps do nothing.
     */
    var onCloseTooltip: (() -> Unit)? = null

    init {
        inflate(context, R.layout.autofill_tooltip_layout, this)
        findViewById<IconView>(R.id.closeButton).setOnClickListener {
            onCloseTooltip?.invoke()
        }
    }
}

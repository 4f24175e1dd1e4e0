package com.evtetec.widget.expandabletext

import android.content.Context
import android.util.AttributeSet
import com.evtetec.widget.styleabletext.Styling

class SelfExpandableTextView(context: Context, attrs: AttributeSet?) :
    ExpandableTextView(context, attrs) {

    /**
     * setText must run before any toggle, or reading this throws.
     */
    private lateinit var fullText: String

    override val layoutChangeListener: () -> Unit = {
        // No Op
    }

    override val clickStyling: Styling.Clickable = Styling.Clickable(
        bold = false,
        click = {
            toggleState()
        }
    )

    fun setText(text: String) {
        fullText = text
        collapse(fullText)
        // Posted so it runs later on the UI thread rather than during this call.
        post { updateEllipsizedText() }
    }

    override fun toggleState() {
        when (currentCollapseState) {
            CollapseState.EXPANDED -> {
                collapse(fullText)
                // Unlike setText, re-ellipsizes right away when collapsing from expanded.
                updateEllipsizedText()
            }
            CollapseState.COLLAPSED -> {
                expand(fullText)
            }
            else -> {
            }
        }
    }
}

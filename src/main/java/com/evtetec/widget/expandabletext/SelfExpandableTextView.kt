/*
 * Makes the view toggle itself: a tap on its clickable styling switches it between collapsed and
 * expanded.
 */
package com.evtetec.widget.expandabletext

import android.content.Context
import android.util.AttributeSet
import com.evtetec.widget.styleabletext.Styling

class SelfExpandableTextView(context: Context, attrs: AttributeSet?) :
    ExpandableTextView(context, attrs) {

    private lateinit var fullText: String

    private val layoutChangeListener: () -> Unit = {
        // No Op
    }

    override val clickStyling: Styling.Clickable = Styling.Clickable(
        bold = false,
        onClick = {
            toggleState()
        }
    )

    /**
     * Starts collapsed with the new text; updateViewState is posted so it runs later from the
     * message queue, not inline.
     */
    fun setText(text: String) {
        fullText = text
        super.setText(fullText, emptyList()); collapse()
        post { updateViewState() }
    }

    fun toggleState() {
        // Any state other than EXPANDED or COLLAPSED is ignored.
        when (collapseState) {
            CollapseState.EXPANDED -> {
                collapse()
                updateViewState()
            }
            CollapseState.COLLAPSED -> {
                expand()
            }
            else -> {
            }
        }
    }
}

/*
 * Shows an optional caption on an expandable text view, hiding the view entirely when the caption
 * is null, empty or whitespace-only.
 */
package com.evtetec.prism.cards.ui.helper

import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.widget.expandabletext.ExpandableTextView

internal fun ExpandableTextView.bindCaptionText(captionText: String?) {
    if (captionText.isNullOrBlank()) {
        setGone()
        return
    }
    setVisible()
    setText(captionText)
}

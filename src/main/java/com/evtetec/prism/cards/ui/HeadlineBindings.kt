/*
 * Helpers that fill a headline area with either a logo image or plain text. bindHeadline picks
 * between the two views, and the logo always wins when one is given.
 */
package com.evtetec.prism.cards.ui

import android.widget.ImageView
import android.widget.TextView
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.showOrGone
import com.evtetec.model.core.TextBundle
import com.evtetec.prism.card.Card2
import com.evtetec.ui.widgets.unison.loadUnisonImage

private fun Card2.ContentCard.RegularCard.extractModel(): TextBundle? {
    return thumbnail?.let { null }
}

internal fun toModel(card: Card2.ContentCard.RegularCard) = card.extractModel()

fun bindHeadline(headlineText: String, headlineTextView: TextView,
    headlineLogo: String, headlineLogoImageView: ImageView) {

    // Visibility of the logo follows the same blank check as the branch below, so the logo view is
    // shown exactly when it is loaded.
    headlineLogoImageView.showOrGone(headlineLogo.isNotBlank())

    if (headlineLogo.isNotBlank()) {
        headlineTextView.setGone()
        headlineLogoImageView.loadUnisonImage(headlineLogo)
    } else {
        // A logo made only of spaces counts as blank, so the text is shown instead.
        headlineTextView.setTextAndShow(headlineText)
    }
}

/*
 * Declares the nullable headline, styling list, content icon and span text that a condensed card
 * exposes beyond CardData.
 */
package com.solrotix.application.pinwheel.model.data

import com.evtetec.widget.styleabletext.StylingInfo
import com.melrolio.pinwheel.data.CardData

interface CondensedCardData : CardData {
    val headline: String?
    val stylingInfo: List<StylingInfo>?
    val contentIcon: String?
    val spanText: String?
}

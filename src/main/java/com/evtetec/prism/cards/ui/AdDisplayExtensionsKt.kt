/*
 * Converts an ad slot element into a display ad request by copying its id, ad system, path suffix,
 * parameters and ad profile across unchanged.
 */
package com.evtetec.prism.cards.ui

import com.evtetec.cuento.ad.display.DisplayAdBinder
import com.evtetec.prism.card.Card2

fun Card2.ElementCard.AdSlotElement.toAdDisplay(): DisplayAdBinder.DisplayAdRequest = DefaultDisplayAdBinderRequest(
    id = id,
    adSystem = adSystem,
    pathSuffix = pathSuffix,
    parameters = parameters,
    adProfile = adProfile
)

/*
 * Binds a button card: observeEvents sets the label, the visibility flag and a style index on
 * commerceButton. It then turns clicks on the root view into the card's dispatched actions.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.view.View
import com.evtetec.commerce.prism.components.data.legacy.LegacyButtonData
import com.evtetec.extensions.showOrInvisible
import com.evtetec.libCommerce.databinding.LegacyButtonComponentBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class LegacyButtonComponentBinder(view: View) : CardView2<LegacyButtonData> {
    val binding = LegacyButtonComponentBinding.bind(view)

    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<LegacyButtonData>): Observable<ComponentAction> {
        binding.commerceButton.text = cardData.detail.text
        binding.commerceButton.showOrInvisible(cardData.detail.enabled)
        // This when is used as a value and covers every ButtonType, so a new type fails to compile
        // until it gets an index; GOLD maps to 0 through BLUE_OUTLINE to 3.
        binding.commerceButton.setButtonType(when (cardData.detail.type) {
            LegacyButtonData.ButtonType.GOLD -> 0
            LegacyButtonData.ButtonType.GOLD_OUTLINE -> 1
            LegacyButtonData.ButtonType.BLUE -> 2
            LegacyButtonData.ButtonType.BLUE_OUTLINE -> 3
        })

        // Clicks come from the root view, not the button alone. Each click is flatMapped into
        // dispatchAction's stream, with the label passed as the second argument.
        return binding.root.clicks()
            .flatMap { cardData.detail.dispatchAction(cardData, cardData.detail.text) }
    }
}

/*
 * Binds a text-and-action card: the optional text and the action label are set. Each click on the
 * action button is then flatMapped into the observable that the card data builds for itself.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.view.View
import com.evtetec.commerce.prism.components.data.legacy.LegacyTextActionData
import com.evtetec.libCommerce.databinding.LegacyTextActionComponentBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class LegacyTextActionComponentBinder(view: View) : CardView2<LegacyTextActionData> {
    val binding = LegacyTextActionComponentBinding.bind(view)
    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<LegacyTextActionData>): Observable<ComponentAction> {
        // Null or blank text leaves the view cleared.
        binding.text.text = null
        if (!cardData.detail.text.isNullOrBlank()) {
            binding.text.text = cardData.detail.text
        }
        binding.commerceTextActionButton.text = cardData.detail.actionText
        return binding.commerceTextActionButton.clicks()
            .flatMap { cardData.detail.toObservable(cardData) }
    }
}

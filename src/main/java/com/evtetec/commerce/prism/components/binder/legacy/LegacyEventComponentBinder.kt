/*
 * Binds an event card: Glide loads the hero image and, if present, a background image
 * asynchronously into their views. The event name fills both the title and the hero image's
 * content description. No actions are emitted.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.view.View
import com.bumptech.glide.Glide
import com.evtetec.commerce.prism.components.data.legacy.LegacyEventHeroImageData
import com.evtetec.libCommerce.databinding.LegacyEventComponentBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class LegacyEventComponentBinder(view: View) : CardView2<LegacyEventHeroImageData> {
    val binding = LegacyEventComponentBinding.bind(view)
    val context = binding.root.context

    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<LegacyEventHeroImageData>): Observable<ComponentAction> {
        Glide.with(context)
            .load(cardData.detail.imageUrl)
            .into(binding.heroImage)
        // For example, eventName "Finals" gives the description "Event image for Finals".
        binding.heroImage.contentDescription = "Event image for ${cardData.detail.eventName}"

        binding.eventName.text = cardData.detail.eventName

        // When backgroundImageUrl is null, no Glide request is made for backgroundImage, so that
        // view keeps whatever it already shows.
        cardData.detail.backgroundImageUrl?.let {
            Glide.with(context)
                .load(it)
                .into(binding.backgroundImage)
        }

        return Observable.never()
    }
}

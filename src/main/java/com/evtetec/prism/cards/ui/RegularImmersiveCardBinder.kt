/*
 * Binds a regular content card's detail into the compact immersive layout and turns taps on it
 * into ComponentAction events. observeEvents delegates to the bind extension. That function first
 * fills the thumbnail, headline, badges and detail tags from cardData.detail, then builds one
 * inline-action model, and finally returns root clicks merged with inline-action clicks as a
 * single Observable.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.throttledClicks
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.CompactCardBinding
import com.evtetec.prism.cards.ui.helper.applyThumbnail
import com.evtetec.prism.cards.ui.helper.bindInlineActionView
import com.evtetec.prism.cards.ui.helper.bindStateBadge
import com.evtetec.prism.cards.ui.helper.delimitedDetailTags
import com.evtetec.prism.cards.ui.helper.hideImmersiveBadge
import com.evtetec.prism.cards.ui.helper.hideSubscriberExclusiveBadge
import com.evtetec.prism.cards.ui.helper.inlineActionClickEvents
import io.reactivex.Observable

class RegularImmersiveCardBinder(view: View) : CardView2<Card2.ContentCard.RegularCard> {
    /**
     * The binding is created once from the constructor's view, so each observeEvents call rebinds
     * the same views.
     */
    val binding = CompactCardBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ContentCard.RegularCard>): Observable<ComponentAction> =
        binding.bind(cardData)

    fun CompactCardBinding.bind(cardData: Card<Card2.ContentCard.RegularCard>): Observable<ComponentAction> {
        val detail = cardData.detail

        immersiveImageView.applyThumbnail(
            thumbnail = detail.thumbnail,
            deviceAspectRatio = detail.deviceAspectRatio
        )

        bindHeadline(
            detail.primaryText,
            immersiveHeadlineText,
            detail.titleLogoUrl,
            imageTitleLogo
        )

        hideImmersiveBadge(detail.mediaBadge, immersiveBadge)
        footerSection.bindStateBadge(detail.stateBadge)
        // Null is passed as the badge value, while the media and state badges get their values
        // from detail.
        hideSubscriberExclusiveBadge(null, subscriberExclusiveBadge)

        immersiveDetailTag.setTextAndShow(detail.delimitedDetailTags)

        // One model feeds both the inline action view and its click stream, so the buttons that
        // are drawn and the events they emit match.
        val model = toModel(detail)
        actionSection.bindInlineActionView(model)
        return Observable.merge(
            root.throttledClicks().map {
                // Each root tap carries the card's primary text and tapAction together with the
                // whole cardData.
                ComponentAction(
                    ComponentAction.Action(detail.primaryText, detail.tapAction),
                    cardData
                )
            },
            actionSection.inlineActionClickEvents(model, cardData)
        )
    }
}

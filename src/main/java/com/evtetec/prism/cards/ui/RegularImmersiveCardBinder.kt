package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.throttledClicks
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.CompactCardBinding
import com.evtetec.prism.cards.ui.helper.applyThumbnailAspectRatio
import com.evtetec.prism.cards.ui.helper.bindInlineActionViewFromBinding
import com.evtetec.prism.cards.ui.helper.bindStateBadge
import com.evtetec.prism.cards.ui.helper.detailTags
import com.evtetec.prism.cards.ui.helper.hideImmersiveBadge
import com.evtetec.prism.cards.ui.helper.inlineActionClickEventsFromBinding
import com.evtetec.prism.cards.ui.helper.setSubscriberExclusiveBadge
import io.reactivex.Observable

class RegularImmersiveCardBinder(view: View) : CardView2<Card2.ContentCard.RegularCard> {
    val binding = CompactCardBinding.bind(view)

    override fun bindCard(cardData: Card<Card2.ContentCard.RegularCard>): Observable<ComponentAction> =
        binding.bind(cardData)

    /**
     * Each call builds a fresh stream of clicks. Card taps and inline action clicks both carry the
     * same cardData, so subscribers can tell which card emitted.
     */
    fun CompactCardBinding.bind(cardData: Card<Card2.ContentCard.RegularCard>): Observable<ComponentAction> {
        val detail = cardData.detail

        immersiveImageView.applyThumbnailAspectRatio(
            thumbnailAspectRatio = detail.thumbnailAspectRatio,
            deviceAspectRatio = detail.deviceAspectRatio
        )

        bindHeadline(
            detail.primaryText,
            immersiveHeadlineText,
            detail.titleLogoUrl,
            imageTitleLogo
        )

        hideImmersiveBadge(detail.mediaBadge, immersiveBadge)
        stateBadge.bindStateBadge(detail.stateBadge)
        setSubscriberExclusiveBadge(detail.badge, subscriberExclusiveBadge)

        immersiveDetailTag.setTextAndShow(detail.detailTags())

        // One model is used both to draw the inline action view and to build its click stream, so
        // the clicks match what was drawn.
        val model = detail.toModel()
        inline.bindInlineActionViewFromBinding(model)
        return Observable.merge(
            root.throttledClicks().map {
                ComponentAction(
                    ComponentAction.Action2(detail.primaryText, detail.tapAction),
                    cardData
                )
            },
            inline.inlineActionClickEventsFromBinding(model, cardData)
        )
    }
}

/*
 * Binds an enhanced card to the full-bleed immersive layout and returns its tap events. The
 * FullCardBinding extension and the binder class both delegate to bindImmersiveCard. That function
 * fills the headline, image, label, badges and detail tags from the card detail. It then builds
 * the inline action from resolveFooterAction and merges root taps with inline-action clicks into
 * one ComponentAction stream.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.throttledClicks
import com.evtetec.model.core.TextBundle
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.FullCardBinding
import com.evtetec.prism.cards.ui.helper.applyThumbnail
import com.evtetec.prism.cards.ui.helper.hideSubscriberExclusiveBadge
import com.evtetec.prism.cards.ui.helper.bindInlineActionView
import com.evtetec.prism.cards.ui.helper.bindStateBadge
import com.evtetec.prism.cards.ui.helper.delimitedDetailTags
import com.evtetec.prism.cards.ui.helper.hideImmersiveBadge
import com.evtetec.prism.cards.ui.helper.inlineActionClickEvents
import io.reactivex.Observable

/**
 * Lets code that already holds a FullCardBinding bind a card without creating a binder.
 */
fun FullCardBinding.bindCard(cardData: Card<Card2.ContentCard.EnhancedCard>): Observable<ComponentAction> {
    return bindImmersiveCard(this, cardData)
}

fun bindImmersiveCard(
    binding: FullCardBinding,
    cardData: Card<Card2.ContentCard.EnhancedCard>
): Observable<ComponentAction> {
    val detail = cardData.detail
    // The headline gets both the primary text and the title logo URL, together with the views that
    // display them.
    bindHeadline(
        headlineText = detail.primaryText,
        headlineTextView = binding.immersiveHeadlineText,
        headlineLogo = detail.titleLogoUrl,
        headlineLogoImageView = binding.imageTitleLogo
    )
    binding.immersiveImageView.applyThumbnail(
        thumbnail = null,
        deviceAspectRatio = null
    )
    binding.immersiveLabelText.setTextAndShow(detail.availabilityIndicator)
    hideSubscriberExclusiveBadge(null, binding.subscriberExclusiveBadge)
    hideImmersiveBadge(detail.mediaBadge, binding.immersiveBadge)
    binding.footerSection.bindStateBadge(detail.stateBadge)
    binding.immersiveDetailTag.setTextAndShow(detail.delimitedDetailTags)

    // The same footer action both draws the inline action view and drives its click events, so
    // what is shown and what is emitted stay consistent.
    val footerAction = resolveFooterAction(detail)
    binding.actionSection.bindInlineActionView(footerAction)

    return Observable.merge(
        binding.root.throttledClicks().map {
            ComponentAction(ComponentAction.Action(detail.primaryText, detail.tapAction), cardData)
        },
        binding.actionSection.inlineActionClickEvents(footerAction, cardData)
    )
}

internal fun resolveFooterAction(detail: Card2.ContentCard.EnhancedCard): TextBundle? {
    return null
}

/**
 * A thin binder whose only work is binding the view once and delegating each bind to the shared
 * extension.
 */
class EnhancedImmersiveCardBinder(view: View) : CardView2<Card2.ContentCard.EnhancedCard> {

    private val binding = FullCardBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ContentCard.EnhancedCard>): Observable<ComponentAction> {
        return binding.bindCard(cardData)
    }
}

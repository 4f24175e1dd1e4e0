/*
 * Fills an enhanced content card's detail into a DetailCardBinding and turns the card's two
 * tappable areas into a stream of ComponentAction values. bind sets the progress and download
 * views before it builds the accessibility description, because that description reads which of
 * those views are visible. Clicks on the overflow button carry overflowUri, and throttled clicks
 * on the root carry the card's tapAction; observeEvents returns both merged into one Observable.
 * isSubscribed is used only to choose the title's line limit.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.evtetec.extensions.isVisible
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.throttledClicks
import com.evtetec.model.core.DownloadState
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2.ContentCard.EnhancedCard
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.ComponentAction.Action
import com.evtetec.prism.card.CardUris.overflowUri
import com.evtetec.prism.card.personalization.DownloadPersonalization
import com.evtetec.prism.card.personalization.ProgressPersonalization
import com.evtetec.prism.card.personalization.toDownloadState
import com.evtetec.prism.cards.CardIcons
import com.evtetec.prism.cards.CardStrings
import com.evtetec.prism.cards.databinding.DetailCardBinding
import com.evtetec.prism.cards.ui.helper.delimitedDetailTags
import com.evtetec.prism.cards.ui.helper.hideImmersiveBadge
import com.evtetec.prism.cards.ui.helper.hideSubscriberExclusiveBadge
import com.evtetec.prism.cards.ui.helper.hideTitleBadge
import com.evtetec.prism.cards.ui.helper.delimitedMetaDataTags
import com.evtetec.prism.cards.ui.helper.setMaxLinesByChoice
import com.evtetec.prism.cards.ui.helper.updateIndicatorValue
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class EnhancedInlineCardBinder(
    view: View,
    val isSubscribed: Boolean
) : CardView2<EnhancedCard> {

    /**
     * Made once from the constructor's view; showDownloadState takes its context from this field
     * even when bind is given a different binding.
     */
    val binding = DetailCardBinding.bind(view)

    override fun observeEvents(cardData: Card<EnhancedCard>): Observable<ComponentAction> =
        bind(binding, cardData)

    /**
     * The binding is passed in, so any DetailCardBinding can be filled; observeEvents always
     * passes the field. The content description must come after every visibility change in this
     * method, or it would describe stale state.
     */
    fun bind(
        detailBinding: DetailCardBinding,
        cardData: Card<EnhancedCard>
    ): Observable<ComponentAction> {
        val detail = cardData.detail
        prepareDetail(detailBinding, detail)
        updateProgress(detailBinding, detail, cardData)
        updateDownloadState(detailBinding, cardData)

        detailBinding.title.setTextAndShow(detail.primaryText)
        detailBinding.label.setTextAndShow(detail.secondaryText)

        detailBinding.metaDataTag.setTextAndShow(detail.delimitedMetaDataTags)
        detailBinding.detailTag.setTextAndShow(detail.delimitedDetailTags)

        hideImmersiveBadge(detail.mediaBadge, detailBinding.mediaIcon)
        hideTitleBadge(null, detailBinding.titleAvailabilityBadge)
        hideSubscriberExclusiveBadge(null, detailBinding.subscriberExclusiveBadge)

        // Subscription state chooses between the two line limits passed here.
        detailBinding.title.setMaxLinesByChoice(isSubscribed, 2, 3)

        // Hiding the button leaves its click stream merged below, but a hidden button cannot be
        // tapped.
        detailBinding.overflowButton.isVisible = detail.overflowMenu
        detailBinding.createContentDescription()

        // Overflow clicks are not throttled, unlike root taps; both actions use the primary text
        // as their label.
        val overflowClicks = detailBinding.overflowButton.clicks().map {
            ComponentAction(Action(detail.primaryText, overflowUri), cardData)
        }

        val rootClicks = detailBinding.root.throttledClicks().map {
            ComponentAction(Action(detail.primaryText, detail.tapAction), cardData)
        }
        // Both click streams start listening when the result is subscribed to, and disposing the
        // subscription stops both.
        return Observable.merge(overflowClicks, rootClicks)
    }

    /**
     * Collects text from the title, metadata tag, detail tag and download status, plus the
     * progress indicator's own description, skipping views that fail isVisible() and blank values.
     * With a visible title "Chapter 1", a hidden metadata tag and a visible status "Downloaded",
     * the result is "Chapter 1. Downloaded. ", trailing space included; if nothing qualifies it is
     * an empty string.
     */
    fun DetailCardBinding.createContentDescription() {
        val sequence = listOf(
            title.takeIf { it.isVisible() }?.text?.toString(),
            metaDataTag.takeIf { it.isVisible() }?.text?.toString(),
            detailTag.takeIf { it.isVisible() }?.text?.toString(),
            downloadStatus.takeIf { it.isVisible() }?.text?.toString(),
            progressIndicator.takeIf { it.isVisible() }?.contentDescription
        ).asSequence()

        val builder = StringBuilder()
        sequence
            .filter { !it.isNullOrBlank() }
            .forEach { builder.append("$it. ") }

        contentLayout.contentDescription = builder.toString()
    }

    fun prepareDetail(detailBinding: DetailCardBinding, detail: EnhancedCard) {
        when (detail.cardStyle) {
            // Preparing the detail always ends in a null dereference.
            else -> throw NullPointerException()
        }
    }

    /**
     * When progress is shown, the read badge is hidden first and comes back only through
     * onMaxProgressReached, which also hides the indicator, so at most one of badge and indicator
     * ends up visible.
     */
    fun updateProgress(
        detailBinding: DetailCardBinding,
        detail: EnhancedCard,
        cardData: Card<EnhancedCard>
    ) {
        if (detail.displayProgress) {
            detailBinding.infoSection.readBadgeText.setGone()
            detailBinding.infoSection.readBadgeIcon.setGone()
            // Personalization of any other type yields a null progress here instead of a cast
            // failure.
            val progressPersonalization = cardData.personalization as? ProgressPersonalization
            detailBinding.progressIndicator.updateIndicatorValue(
                progressState = progressPersonalization?.progress,
                onMaxProgressReached = {
                    detailBinding.infoSection.readBadgeText.setVisible()
                    detailBinding.infoSection.readBadgeIcon.setVisible()
                    detailBinding.progressIndicator.setGone()
                }
            )
        } else {
            detailBinding.infoSection.readBadgeText.setGone()
            detailBinding.infoSection.readBadgeIcon.setGone()
            detailBinding.progressIndicator.setGone()
        }
    }

    /**
     * The active check comes first, so an active state shows "downloading" before the equality
     * cases are tried; no personalization, another personalization type, or any other state hides
     * the status and icon.
     */
    fun updateDownloadState(detailBinding: DetailCardBinding, cardData: Card<EnhancedCard>) {
        val downloadPersonalization = cardData.personalization as? DownloadPersonalization
        val downloadState = downloadPersonalization?.toDownloadState()
        when {
            downloadState?.active == true -> {
                detailBinding.showDownloadState(CardStrings.downloading, CardIcons.downloading)
            }
            downloadState == DownloadState.COMPLETE_SUCCESS -> {
                detailBinding.showDownloadState(CardStrings.downloaded, CardIcons.downloaded)
            }
            downloadState == DownloadState.COMPLETE_ERROR -> {
                detailBinding.showDownloadState(CardStrings.downloadFailed, CardIcons.downloadFailed)
            }
            else -> {
                detailBinding.hideDownloadState()
            }
        }
    }

    fun DetailCardBinding.hideDownloadState() {
        downloadStatus.setGone()
        downloadIcon.setGone()
    }

    /**
     * Sets the string resource and drawable, then shows both views; hideDownloadState is its
     * counterpart, so each bind leaves text and icon either both shown or both gone.
     */
    fun DetailCardBinding.showDownloadState(@StringRes downloadStateText: Int, @DrawableRes downloadStateIcon: Int) {
        downloadStatus.apply {
            text = binding.root.context.getString(downloadStateText)
            setVisible()
        }
        downloadIcon.apply {
            setImageResource(downloadStateIcon)
            setVisible()
        }
    }
}

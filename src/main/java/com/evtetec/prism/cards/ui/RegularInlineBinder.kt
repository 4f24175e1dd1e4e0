/*
 * Binds a regular content card into the standard card item layout and exposes overflow and root
 * taps as ComponentAction events. The layout work covers labels, badges, the overflow button, a
 * progress row and a download status. bind runs all view updates before createContentDescription,
 * because that function reads the texts and visibility those updates leave behind. Progress and
 * download state come from cardData.personalization, cast with as? to ProgressPersonalization or
 * DownloadPersonalization. Any other type yields a null progress value or a hidden download
 * status.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.evtetec.extensions.setAccessibilityLabel
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setTextAndShow
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.throttledClicks
import com.evtetec.model.core.DownloadState
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardUris
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.personalization.DownloadPersonalization
import com.evtetec.prism.card.personalization.ProgressPersonalization
import com.evtetec.prism.card.personalization.toDownloadState
import com.evtetec.prism.cards.CardIcons
import com.evtetec.prism.cards.CardStrings
import com.evtetec.prism.cards.databinding.CardItemBinding
import com.evtetec.prism.cards.ui.helper.delimitedDetailTags
import com.evtetec.prism.cards.ui.helper.delimitedMetaDataTags
import com.evtetec.prism.cards.ui.helper.hideImmersiveBadge
import com.evtetec.prism.cards.ui.helper.hideTitleBadge
import com.evtetec.prism.cards.ui.helper.hideSubscriberExclusiveBadge
import com.evtetec.prism.cards.ui.helper.updateIndicatorValue
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class RegularInlineBinder(view: View) : CardView2<Card2.ContentCard.RegularCard> {
    val binding = CardItemBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ContentCard.RegularCard>): Observable<ComponentAction> =
        binding.bind(cardData)

    fun CardItemBinding.bind(cardData: Card<Card2.ContentCard.RegularCard>): Observable<ComponentAction> {
        val detail = cardData.detail

        bindMetadata(detail)

        // Progress Indicator
        updateProgress(detail, cardData)

        // Download Indicator
        updateDownloadState(cardData)

        // Labels
        title.setTextAndShow(detail.primaryText)
        metaDataTag.setTextAndShow(detail.delimitedMetaDataTags)
        detailTag.setTextAndShow(detail.delimitedDetailTags)
        durationBadge.setTextAndShow(detail.durationBadge)

        hideImmersiveBadge(detail.mediaBadge, mediaIcon)

        hideTitleBadge(null, titleAvailabilityBadge)

        hideSubscriberExclusiveBadge(null, subscriberExclusiveBadge)

        overflowButton.apply {
            // The button is shown only when detail.overflowMenu is true, but its click stream
            // below is built either way.
            visibility = if (detail.overflowMenu) View.VISIBLE else View.GONE
        }

        // This must follow every text and visibility change above, since the description is
        // assembled from what is visible at this point.
        createContentDescription()
        parentConstraint.setAccessibilityLabel(
            label = root.context.getString(CardStrings.cardAccessibilityLabel)
        )

        // Overflow taps use plain clicks rather than throttledClicks, and they report
        // CardUris.overflowUri instead of the card's tapAction.
        val overflowClicks = overflowButton.clicks().map {
            ComponentAction(
                ComponentAction.Action(detail.primaryText, CardUris.overflowUri),
                cardData
            )
        }
        val rootClicks = root.throttledClicks().map {
            ComponentAction(
                ComponentAction.Action(detail.primaryText, detail.tapAction),
                cardData
            )
        }
        return Observable.merge(overflowClicks, rootClicks)
    }

    fun CardItemBinding.createContentDescription() {
        // Takes the texts of the visible title, metadata, detail and download views plus the
        // progress indicator's own description, drops null or blank entries, and appends ". " to
        // each one. Example: if only title "Show" and detail "Drama" are visible, the result is
        // "Show. Drama. ".
        parentConstraint.contentDescription = listOf(
            title.takeIf { it.isVisible }?.text?.toString(),
            metaDataTag.takeIf { it.isVisible }?.text?.toString(),
            detailTag.takeIf { it.isVisible }?.text?.toString(),
            downloadStatus.takeIf { it.isVisible }?.text?.toString(),
            progressIndicator.takeIf { it.isVisible }?.contentDescription
        )
            .filterNotNull()
            .filterNot(CharSequence::isBlank)
            .joinToString(separator = "") { "$it. " }
    }

    fun CardItemBinding.hideDownloadState() {
        downloadStatus.setGone()
        downloadIcon.setGone()
    }

    fun CardItemBinding.showDownloadState(
        @StringRes downloadStateText: Int,
        @DrawableRes downloadStateIcon: Int
    ) {
        downloadStatus.apply {
            // The context comes from the binder's own binding rather than the receiver; when
            // called from bind, both are the same object.
            text = binding.root.context.getString(downloadStateText)
            setVisible()
        }
        downloadIcon.apply {
            setImageResource(downloadStateIcon)
            setVisible()
        }
    }

    fun CardItemBinding.updateDownloadState(cardData: Card<Card2.ContentCard.RegularCard>) {
        // The as? cast gives null for any other personalization type, and the null state then
        // reaches the else branch, which hides the status.
        val personalization = cardData.personalization as? DownloadPersonalization
        val downloadState = personalization?.toDownloadState()
        when {
            // This branch is checked first, so an active state shows downloading before the
            // COMPLETE_SUCCESS and COMPLETE_ERROR comparisons run. Comparing with true makes a
            // null state count as not active, so null and any other state fall to the else branch
            // and hide both text and icon.
            downloadState?.active == true -> {
                showDownloadState(
                    downloadStateText = CardStrings.downloading,
                    downloadStateIcon = CardIcons.downloading
                )
            }
            downloadState == DownloadState.COMPLETE_SUCCESS -> {
                showDownloadState(
                    downloadStateText = CardStrings.downloadComplete,
                    downloadStateIcon = CardIcons.downloadComplete
                )
            }
            downloadState == DownloadState.COMPLETE_ERROR -> {
                showDownloadState(
                    downloadStateText = CardStrings.downloadFailed,
                    downloadStateIcon = CardIcons.downloadFailed
                )
            }
            else -> hideDownloadState()
        }
    }

    fun CardItemBinding.updateProgress(
        detail: Card2.ContentCard.RegularCard,
        cardData: Card<Card2.ContentCard.RegularCard>
    ) {
        when {
            // When progress is displayed, the read badge starts hidden. The lambda passed to
            // updateIndicatorValue swaps the indicator for the read badge row, and that helper
            // decides when the lambda runs.
            detail.displayProgress -> {
                progressRow.readBadgeText.setGone()
                progressRow.readBadgeIcon.setGone()

                // A missing or non-progress personalization passes a null progressState to the
                // helper.
                val personalization = cardData.personalization as? ProgressPersonalization
                progressIndicator.updateIndicatorValue(
                    progressState = personalization?.progress
                ) {
                    progressRow.root.setVisible()
                    progressRow.readBadgeText.setVisible()
                    progressRow.readBadgeIcon.setVisible()
                    progressIndicator.setGone()
                }
            }
            else -> {
                // All four views are hidden, so no progress or read badge state from an earlier
                // bind of these views remains.
                progressRow.root.setGone()
                progressRow.readBadgeText.setGone()
                progressRow.readBadgeIcon.setGone()
                progressIndicator.setGone()
            }
        }
    }

    fun CardItemBinding.bindMetadata(detail: Card2.ContentCard.RegularCard) {
        detail.cardStyle
        // Binding by card style always fails.
        throw NullPointerException()
    }
}

/*
 * Binds card data onto Android views: a progress bar, aspect ratio, max lines, bullet-joined tag
 * strings, a live state badge and an inline follow-style action button. The inline action works in
 * two steps. bindInlineActionView wraps the binding's views in an InlineActionView and shows or
 * hides it. inlineActionClickEvents turns button clicks into ComponentAction emissions. Both paths
 * share one piece of view state, toggled by setInlineActionLoading: the button's clickability and
 * visibility against the spinner's visibility. A click switches it to loading, and a five-second
 * timer switches it back.
 */
package com.evtetec.prism.cards.ui.helper

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.extensions.showOrGone
import com.evtetec.extensions.showOrInvisible
import com.evtetec.model.core.AvailabilityBadge
import com.evtetec.model.core.MetadataTag
import com.evtetec.model.core.NumericValue
import com.evtetec.model.core.PhotoImage
import com.evtetec.model.core.SealedState
import com.evtetec.model.core.TextBundle
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2.ContentCard.CondensedCard
import com.evtetec.prism.card.Card2.ContentCard.EnhancedCard
import com.evtetec.prism.card.Card2.ContentCard.RegularCard
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.card.DeviceAspectRatio
import com.evtetec.prism.card.MediaBadge
import com.evtetec.prism.card.StateBadge
import com.evtetec.prism.card.personalization.Personalization
import com.evtetec.prism.cards.CardIcons
import com.evtetec.prism.cards.CardStrings
import com.evtetec.prism.cards.CardsIds
import com.evtetec.prism.cards.databinding.CardLabelBinding
import com.evtetec.prism.cards.databinding.ProgressButtonBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * With this default, the bar shows only for 1 to 99 percent, so both 0% and 100% hide it.
 */
private val defaultRange = 1..99

internal fun hideTitleBadge(availabilityBadge: AvailabilityBadge?, titleBadge: MaterialTextView) {
    // The title badge is always hidden.
    titleBadge.visibility = View.GONE
}

internal fun hideSubscriberExclusiveBadge(
    availabilityBadge: AvailabilityBadge?,
    subscriberExclusiveBadge: ImageView,
    centered: Boolean = false,
) {
    subscriberExclusiveBadge.setGone()
}

internal fun hideImmersiveBadge(mediaBadge: MediaBadge, immersiveBadge: MaterialButton) {
    immersiveBadge.setVisible()
    throw NullPointerException()
}

/**
 * Maps the secondary text to an icon and selected state; any other value gives icon resource 0 and
 * leaves the button unselected.
 */
private fun MaterialButton.setFollowButtonState(data: TextBundle) {
    val (iconRes, isSelected) = when (data.secondary) {
        "follow-checked" -> Pair(CardIcons.FOLLOW_CHECKED, true)
        "follow-add" -> Pair(CardIcons.FOLLOW_ADD, false)
        else -> Pair(0, false)
    }
    setIconResource(iconRes)
    setSelected(isSelected)
}

/**
 * Expects a fraction from 0 to 1. Null data counts as 0, values above 1 become 0, and any state
 * other than Value hides the bar.
 */
internal fun LinearProgressIndicator.updateIndicatorValue(
    progressState: Personalization.State<NumericValue>?,
    range: IntRange = defaultRange,
    onMaxProgressReached: () -> Unit = {},
) {
    when (progressState) {
        is Personalization.State.Value -> {
            val safeValue = progressState.data?.value ?: 0.0
            // Truncates rather than rounds: 0.42 gives 42, 0.999 gives 99, 1.0 gives 100, 1.5
            // gives 0 and -0.2 gives -20, which the default range hides.
            val progress = if (safeValue <= 1) (safeValue * 100).toInt() else 0
            showOrGone(progress in range)
            max = 100
            setProgress(progress)
            contentDescription = "$progress% Progress"
            // The callback fires even when the range check above has hidden the bar, as with
            // exactly 1.0 and the default range.
            if (progress >= 100) {
                onMaxProgressReached.invoke()
            }
        }
        else -> setGone()
    }
}

internal fun ImageView.applyThumbnail(thumbnail: PhotoImage?, deviceAspectRatio: DeviceAspectRatio?) {
    resources.getBoolean(CardsIds.USE_DEVICE_ASPECT_RATIO)
    throw NullPointerException()
}

/**
 * Instance leaves the layout untouched. Bounded requires ConstraintLayout params, since the cast
 * throws otherwise. For example, lower 16 and upper 9 give "H,16:9", so the height follows the
 * width.
 */
internal fun View.applyAspectRatio(aspectRatio: SealedState) {
    when (aspectRatio) {
        is SealedState.Instance -> Unit
        is SealedState.Bounded -> {
            val layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams)
            layoutParams.dimensionRatio = "H,${aspectRatio.lower}:${aspectRatio.upper}"
            // Assigning the params back is what makes the view pick up the changed ratio, through
            // setLayoutParams' relayout.
            this.layoutParams = layoutParams
        }
    }
}

internal fun TextView.setMaxLinesByChoice(
    choice: Boolean,
    firstValue: Int,
    secondValue: Int,
) {
    // A true choice picks firstValue; otherwise secondValue applies.
    maxLines = if (choice) firstValue else secondValue
}

/**
 * Joins with a bullet and drops blank tags, so ["Drama", " ", "HD"] becomes "Drama • HD".
 */
internal val CondensedCard.delimitedDetailTags: String get() = generateDelimitedTags(" • ", detailTags)
internal val EnhancedCard.delimitedDetailTags: String get() = generateDelimitedTags(" • ", detailTags)
internal val RegularCard.delimitedDetailTags: String get() = generateDelimitedTags(" • ", detailTags)

internal val EnhancedCard.delimitedMetaDataTags: String get() = generateDelimitedMetadataTags(" • ", metadataTags)
internal val RegularCard.delimitedMetaDataTags: String get() = generateDelimitedMetadataTags(" • ", metadataTags)

/**
 * Whitespace-only tags are dropped along with empty ones, and an empty or all-blank list yields an
 * empty string.
 */
internal fun generateDelimitedTags(delimiter: String, tags: List<String>): String =
    tags
        .asSequence()
        .filter { it.isNotBlank() }
        .toList()
        .joinToString(delimiter)

/**
 * Tags whose title is null or blank are skipped before their titles are joined, so no empty
 * segments or doubled bullets appear.
 */
internal fun generateDelimitedMetadataTags(delimiter: String, tags: List<MetadataTag>): String =
    tags
        .asSequence()
        .filter { !it.title.isNullOrBlank() }
        .map { it.title }
        .joinToString(delimiter)

/**
 * LIVE sets the icon and text and shows the label, and NONE hides it. Any other value leaves the
 * label's text, icon and visibility exactly as they were.
 */
internal fun CardLabelBinding.bindStateBadge(stateBadge: StateBadge) {
    when (stateBadge) {
        StateBadge.LIVE -> {
            label.setCompoundDrawablesWithIntrinsicBounds(CardIcons.LIVE_BADGE, 0, 0, 0)
            label.text = root.resources.getText(CardStrings.LIVE)
            root.setVisible()
        }
        StateBadge.NONE -> {
            root.setGone()
        }
        else -> Unit
    }
}

/**
 * While loading, the button turns invisible, so it keeps its layout space, and stops taking
 * clicks, while the spinner appears in its place; not loading reverses both.
 */
private fun setInlineActionLoading(loading: Boolean, inlineActionView: InlineActionView) {
    with(inlineActionView.inlineButton) {
        isClickable = !loading

        showOrInvisible(!loading)
        inlineActionView.inlineProgressIndicator.showOrInvisible(loading)
    }
}

/**
 * Null data hides the whole container. Otherwise tertiary becomes the label, secondary picks the
 * follow icon, and primary is used only later as the click URI.
 */
private fun bindInlineAction(
    inlineActionData: TextBundle?,
    inlineActionView: InlineActionView,
) {
    when {
        inlineActionData == null -> {
            inlineActionView.root.setGone()
        }

        else -> {
            inlineActionView.inlineButton.text = inlineActionData.tertiary
            inlineActionView.inlineButton.setFollowButtonState(inlineActionData)
            // Rebinding clears any spinner left over from an earlier click on the same views.
            setInlineActionLoading(false, inlineActionView)
            inlineActionView.root.setVisible()
        }
    }
}

internal fun ProgressButtonBinding.bindInlineActionView(
    inlineActionData: TextBundle?,
) {
    bindInlineAction(inlineActionData, InlineActionView(root, inlineButton, inlineProgressIndicator))
}

/**
 * Without data, this returns an empty stream and never subscribes to clicks. Each click builds an
 * action from the tertiary title and the primary text parsed as a Uri. switchMap drops the
 * previous click's pending timer, so a second click restarts the five-second window. The timer
 * emits nothing; it only completes, which resets loading on the main thread. Loading is set in
 * doOnNext after observeOn, so it happens on the main thread before the subscriber sees the
 * action.
 */
private fun inlineActionViewClickEvents(
    inlineActionData: TextBundle?,
    cardData: Card<*>,
    inlineActionView: InlineActionView,
    mainThreadScheduler: Scheduler,
    timerScheduler: Scheduler,
): Observable<ComponentAction> =
    inlineActionData
        ?.let { actionData ->
            inlineActionView.inlineButton
                .clicks()
                .switchMap {
                    val action = ComponentAction.Action(
                        title = actionData.tertiary,
                        uri = Uri.parse(actionData.primary)
                    )

                    // Emits the action, then resets the loading state after five seconds.
                    Observable.just(ComponentAction(action, cardData))
                        .mergeWith(
                            Completable.timer(5, TimeUnit.SECONDS, timerScheduler)
                                .observeOn(mainThreadScheduler)
                                .doOnComplete {
                                    setInlineActionLoading(false, inlineActionView)
                                }
                        )
                }
                .observeOn(mainThreadScheduler)
                .doOnNext { setInlineActionLoading(true, inlineActionView) }
        } ?: Observable.empty()

/**
 * The main-thread default runs the view updates, and the computation default drives the timer;
 * callers can pass other schedulers instead.
 */
internal fun ProgressButtonBinding.inlineActionClickEvents(
    inlineActionData: TextBundle?,
    cardData: Card<*>,
    mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread(),
    timerScheduler: Scheduler = Schedulers.computation(),
): Observable<ComponentAction> =
    inlineActionViewClickEvents(
        inlineActionData,
        cardData,
        InlineActionView(root, inlineButton, inlineProgressIndicator),
        mainThreadScheduler,
        timerScheduler,
    )

/*
 * Binds an inline card: its headline, thumbnail, subscription badge and secondary text, plus a
 * media badge icon placed over the thumbnail. Taps on the root are published as card-tapped
 * events. The injected layout helper supplies the padding for issue thumbnails. Content type
 * decides how the thumbnail is scaled and padded, and the availability badge decides how many
 * lines the headline may use. The media badge position is applied by rewriting the parent
 * ConstraintLayout's constraints on each bind.
 */
package com.solrotix.application.pinwheel.binder

import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.showOrGone
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.helper.app.LayoutHelper
import com.evtetec.model.core.AvailabilityBadge
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.InlineCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.evtetec.ui.widgets.iconfont.EspnImageView
import com.melrolio.ui.widgets.unison.loadUnisonImage
import com.evtetec.widget.styleabletext.setStyledText
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.IssueContent
import com.solrotix.application.pinwheel.helper.updateSubscriberExclusiveBadge
import com.solrotix.application.pinwheel.model.data.InlineCardData
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.application.pinwheel.model.data.MediaBadgeLocation
import com.solrotix.application.pinwheel.model.data.MediaBadgeType
import com.google.android.material.textview.MaterialTextView
import io.reactivex.subjects.PublishSubject

class InlineCardItemAdapter(
    private val layoutHelper: LayoutHelper
    ) : PinwheelBindableItemAdapter<InlineCardData>() {

    override val layoutId: Int = R.layout.inline_card_view

    override fun createBinder(view: View): ViewBinding {
        return InlineCardViewBinding.bind(view)
    }

    override fun bindView(
        viewBinder: ViewBinding,
        data: InlineCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        if (viewBinder is InlineCardViewBinding) {
            viewBinder.apply {
                headLine.updateHeadline(data)
                thumbnailImageView.updateThumbnail(data.thumbnail, data.contentType)
                updateSubscriberExclusiveBadge(data.availabilityBadge?.icon, subscriberExclusiveBadge)
                val text = data.description
                val textStyles = data.secondaryTextStyles
                val secondaryTextView: MaterialTextView = secondaryText
                // Styled text is used only when both the description and its styles are non-empty.
                // Otherwise the plain description goes through updateTextOrGone.
                if (!text.isNullOrEmpty() && !textStyles.isNullOrEmpty()) {
                    secondaryTextView.setStyledText(text, textStyles)
                } else {
                    secondaryTextView.updateTextOrGone(data.description)
                }

                updateMediaBadge(this, data.mediaBadge)

                root.setOnClickListener { cardCardEvent.onNext(PinwheelCardEvent.CardTappedEvent(data)) }
            }
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    /**
     * Issue content is fitted whole with vertical padding, and other content is center-cropped
     * with zero padding. Both cases set the padding, so a reused view does not keep an issue's
     * padding. A failed load shows the fallback card image.
     */
    private fun EspnImageView.updateThumbnail(thumbnail: String?, contentType: ContentType?) {
        val isIssue = contentType is IssueContent
        scaleType = if (isIssue) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        val paddingDimension = if (isIssue)
            layoutHelper.dimensionPixelSize(R.dimen.inline_card_magazine_thumbnail_vertical_padding) else 0
        setPadding(0, paddingDimension, 0, paddingDimension)
        loadUnisonImage(thumbnail, errorResourceId = R.drawable.card_fallback_image)
    }

    /**
     * Headlines shown with a subscription or family-bundle badge use the maxlines_with_badge
     * limit, and all others use maxlines_without_badge.
     */
    private fun MaterialTextView.updateHeadline(data: InlineCardData) {
        updateTextOrGone(data.headline)
        maxLines = if (data.availabilityBadge.exclusiveContent()) {
            this.resources.getInteger(R.integer.maxlines_with_badge)
        } else {
            this.resources.getInteger(R.integer.maxlines_without_badge)
        }
    }

    /**
     * The icon shows only when a location other than NONE is set. If the badge or its type is
     * null, the elvis return exits before any constraint work, so the icon's existing constraints
     * stay as they were.
     */
    private fun updateMediaBadge(binding: InlineCardViewBinding, data: MediaBadge?) {
        binding.mediaIcon.showOrGone(data?.location != null && data.location != MediaBadgeLocation.NONE)
        binding.mediaIcon.setIconResource(mediaIconResId(data?.type) ?: return)

        // The set is cloned from the current layout, edited, and then applied back, so the
        // constraints of other views in the parent are kept.
        val constraints = ConstraintSet()
        constraints.clone(binding.parentConstraint)

        data?.location?.toConstraints(
            R.id.mediaIcon, R.id.thumbnailImageView, constraints
        )

        constraints.applyTo(binding.parentConstraint)
    }

    @DrawableRes
    private fun mediaIconResId(mediaBadgeType: MediaBadgeType?): Int? = when (mediaBadgeType) {
        MediaBadgeType.VIDEO -> R.drawable.icon_play
        MediaBadgeType.PHOTO_GALLERY -> R.drawable.icon_gallery_feed
        MediaBadgeType.PHOTO -> R.drawable.icon_camera
        MediaBadgeType.IMAGE -> R.drawable.icon_photo
        null -> null
    }

    /**
     * CENTER pins all four sides to the reference view, which centers the icon over it. BOTTOM
     * pins the bottom and start and clears the top and end, which puts the icon in the
     * bottom-start corner. Any other location, such as NONE, changes nothing.
     */
    private fun MediaBadgeLocation.toConstraints(
        viewId: Int,
        referenceObjectId: Int,
        constraints: ConstraintSet
    ) = when (this) {
        MediaBadgeLocation.CENTER -> {
            constraints.connect(viewId, ConstraintSet.TOP, referenceObjectId, ConstraintSet.TOP)
            constraints.connect(
                viewId,
                ConstraintSet.BOTTOM,
                referenceObjectId,
                ConstraintSet.BOTTOM
            )
            constraints.connect(
                viewId,
                ConstraintSet.START,
                referenceObjectId,
                ConstraintSet.START
            )
            constraints.connect(viewId, ConstraintSet.END, referenceObjectId, ConstraintSet.END)
        }

        MediaBadgeLocation.BOTTOM -> {
            constraints.connect(
                viewId,
                ConstraintSet.BOTTOM,
                referenceObjectId,
                ConstraintSet.BOTTOM
            )
            constraints.connect(
                viewId,
                ConstraintSet.START,
                referenceObjectId,
                ConstraintSet.START
            )
            constraints.clear(viewId, ConstraintSet.TOP)
            constraints.clear(viewId, ConstraintSet.END)
        }

        else -> {}
    }

    /**
     * A null badge or any other icon string returns false, because the safe call yields null,
     * which matches neither value.
     */
    private fun AvailabilityBadge?.exclusiveContent(): Boolean {
        return this?.icon == "badge:subscriptionRequiring" || this?.icon == "badge:familyBundleRequiring"
    }
}

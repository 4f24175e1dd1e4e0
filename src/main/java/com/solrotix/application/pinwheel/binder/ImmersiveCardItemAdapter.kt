/*
 * Binds an immersive card: its headline, background image, a detail tag line built from the card's
 * tags, and a subscription badge for one card subtype. It also sizes the card for a carousel or
 * for full width. Taps on the card root publish a card-tapped event carrying the bound data.
 * bindView drives everything, and each private helper updates one part of the binding. The class
 * is open, so subclasses can reuse this binding with the same layout.
 */
package com.solrotix.application.pinwheel.binder

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.gone
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.ImmersiveCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.evtetec.ui.widgets.unison.loadUnisonImage
import com.solrotix.application.pinwheel.helper.updateSubscriberExclusiveBadge
import com.solrotix.application.pinwheel.model.NatGeoImmersiveCardData
import com.solrotix.application.pinwheel.model.data.ImmersiveCardData
import com.solrotix.application.pinwheel.model.data.MediaBadge
import com.solrotix.application.pinwheel.model.data.MediaBadgeType
import com.google.android.material.card.MaterialCardView
import io.reactivex.subjects.PublishSubject

/**
 * The delimiter goes only between tags, so tags A, B and C give the text "A * B * C".
 */
private const val DETAIL_TAG_DELIMITER = " * "

open class ImmersiveCardItemAdapter : PinwheelBindableItemAdapter<ImmersiveCardData>() {

    override val layoutId: Int = R.layout.immersive_card_view

    override fun createBinder(view: View): ViewBinding {
        return ImmersiveCardViewBinding.bind(view)
    }

    override fun bindView(
        viewBinder: ViewBinding,
        data: ImmersiveCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        if (viewBinder is ImmersiveCardViewBinding) {
            viewBinder.apply {
                immersiveHeadlineText.updateTextOrGone(data.headline)
                root.setCardWidth(data.carouselCard)
                root.setOnClickListener { cardCardEvent.onNext(PinwheelCardEvent.CardTappedEvent(data)) }
                immersiveImageView.loadUnisonImage(data.backgroundImage)
                if (data.cardDetailTags != null) {
                    updateDetailTagView(this, data)
                } else {
                    // Without tags, the whole detail line is hidden, including its media badge.
                    immersiveDetailTag.gone()
                }
                setupSubscriptionBadge(this, data)
            }
        } else {
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    /**
     * Carousel cards get a fixed pixel width from a dimension resource, and other cards match the
     * parent width. If the view has no layout params yet, nothing changes.
     */
    private fun MaterialCardView.setCardWidth(carouselCard: Boolean) {
        val cardWidth =
            if (carouselCard) resources.getDimensionPixelSize(R.dimen.immersive_carousel_card_width) else ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.also { it.width = cardWidth }
    }

    /**
     * Only the subtype checked here carries an availability badge. For other card data, the badge
     * view is left untouched.
     */
    private fun setupSubscriptionBadge(binding: ImmersiveCardViewBinding, data: ImmersiveCardData) {
        if (data is NatGeoImmersiveCardData) {
            val availabilityBadgeString = data.availabilityBadge
            updateSubscriberExclusiveBadge(availabilityBadgeString, binding.subscriberExclusiveBadge)
        }
    }

    /**
     * Joins the card's detail tags with [DETAIL_TAG_DELIMITER] into the detail tag text and sets
     * the media badge icon next to it.
     */
    private fun updateDetailTagView(binding: ImmersiveCardViewBinding, data: ImmersiveCardData) {
        val builder = SpannableStringBuilder()
        data.cardDetailTags?.forEachIndexed { index, tag ->
            if (index > 0) {
                builder.append(DETAIL_TAG_DELIMITER)
            }

            builder.append(tag.tagText)
        }
        binding.immersiveDetailTag.text = builder
        // When there is no media badge, the drawables are cleared so an icon from an earlier bind
        // does not remain.
        data.mediaBadge?.also {
            binding.immersiveDetailTag.setCompoundDrawablesWithIntrinsicBounds(
                mediaIconResId(it),
                0,
                0,
                0
            )
        } ?: binding.immersiveDetailTag.setCompoundDrawables(null, null, null, null)
    }

    /**
     * PHOTO and PHOTO_GALLERY share the camera icon. Because the when is exhaustive, a new badge
     * type will not compile until it is mapped here.
     */
    @DrawableRes
    private fun mediaIconResId(mediaBadge: MediaBadge): Int = when (mediaBadge.type) {
        MediaBadgeType.VIDEO -> R.drawable.icon_video_camera
        MediaBadgeType.PHOTO_GALLERY -> R.drawable.icon_camera
        MediaBadgeType.PHOTO -> R.drawable.icon_camera
        MediaBadgeType.IMAGE -> R.drawable.icon_photo
    }

    /**
     * A missing hash is prepended, so "FF0000" becomes "#FF0000". Empty input yields null, and a
     * malformed color makes Color.parseColor throw.
     */
    @ColorInt
    private fun parseColor(color: String): Int? = if (!TextUtils.isEmpty(color)) {
        var formatColor = ""
        if (!color.startsWith("#")) {
            formatColor = "#"
        }
        formatColor += color
        Color.parseColor(formatColor)
    } else {
        null
    }
}

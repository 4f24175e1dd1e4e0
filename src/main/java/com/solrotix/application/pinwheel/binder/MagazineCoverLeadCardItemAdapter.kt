/*
 * Binds a magazine cover lead card: a hero title, a metadata line built from detail tags, an
 * optional button, an optional text action with spinner and icon, a logo and a background image.
 * bindView reads the wide_screen resource once and passes it to the logo and background helpers,
 * which use it to pick the failure visibility and the image ratio. Taps on the button and the text
 * action are pushed into the supplied PublishSubject as MagazineTapEvent card events, with a
 * default tap type when the data gives none. Each helper is an extension on its view and sets that
 * view's visibility from the data.
 */
package com.solrotix.application.pinwheel.binder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.gone
import com.evtetec.extensions.hide
import com.evtetec.extensions.show
import com.evtetec.extensions.showOrGone
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.DatePattern
import com.evtetec.helper.app.dateWithTimeZone
import com.evtetec.model.core.AspectRatio
import com.evtetec.model.core.Thumbnail
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.MagazineCoverLeadCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.melrolio.ui.widgets.unison.loadImageWithRatio
import com.evtetec.ui.widgets.unison.loadUnisonImage
import com.solrotix.application.pinwheel.model.MagazineTapEvent
import com.solrotix.application.pinwheel.model.MagazineTapType
import com.solrotix.application.pinwheel.model.data.LeadCardAction
import com.solrotix.application.pinwheel.model.data.MagazineCoverLeadCardData
import com.solrotix.model.componentfeed.DetailTag
import com.google.android.material.button.MaterialButton
import io.reactivex.subjects.PublishSubject

/**
 * Placed only between adjacent tags, so three tags give "A • B • C" with nothing trailing.
 */
private const val DETAIL_TAG_DELIMITER = " \u2022 "

class MagazineCoverLeadCardItemAdapter(val activityHelper: ActivityHelper) : PinwheelBindableItemAdapter<MagazineCoverLeadCardData>() {

    override val layoutId: Int = R.layout.magazine_cover_lead_card_view

    override fun createBinder(view: View): ViewBinding = MagazineCoverLeadCardViewBinding.bind(view)

    override fun bindView(
        viewBinder: ViewBinding,
        data: MagazineCoverLeadCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        // The smart cast from this check gives access to the binding's view fields; any other
        // binding type throws IllegalArgumentException.
        require(viewBinder is MagazineCoverLeadCardViewBinding)
        val binding = viewBinder
        // One value is shared by the logo and background helpers so both follow the same layout
        // choice.
        val isLandscapeLayout = binding.heroBackgroundImage.resources.getBoolean(R.bool.wide_screen)
        binding.apply {
            heroTitle.updateTextOrGone(data.primaryText)
            heroBottomMeta.setMetadataOrHide(data.detailTags)
            heroActionButton.updateOrHide(data, cardCardEvent)
            heroCoverImage.setImageOrHide(data.logo, isLandscapeLayout)
            heroBackgroundImage.loadUnisonImageForOrientation(
                data.thumbnail,
                R.drawable.card_fallback_image,
                isLandscapeLayout
            )
            heroAction.setTextAndIcon(heroActionText, actionSpinner, actionIcon, data, cardCardEvent)
        }
    }

    /**
     * The logo is shown on a successful load; on failure it is made gone in landscape and hidden
     * otherwise.
     */
    private fun AppCompatImageView.setImageOrHide(thumbnail: Thumbnail?, isLandscapeImage: Boolean) {
        this.loadUnisonImage(thumbnail?.url, onSuccess = { this.show() }) {
            if (isLandscapeImage) this.gone() else this.hide()
        }
    }

    private fun TextView.setMetadataOrHide(detailTags: List<DetailTag>?) {
        val text = SpannableStringBuilder()
        // A null list appends nothing, so an empty string reaches updateTextOrGone. A "date" tag's
        // title is reformatted to a full month-year date, and a "count" tag prefixes its quantity,
        // so quantity 12 with title "Issues" gives "12 Issues".
        detailTags?.forEachIndexed { i, tag ->
            val value = when (tag.type) {
                "date" -> dateWithTimeZone(
                    DatePattern.UTC,
                    DatePattern.FULL_MONTH_YEAR, tag.title ?: "", false
                )

                "count" -> "${tag.quantity} ${tag.title}"
                else -> tag.title
            }
            text.append(value)
            // Comparing with the last index keeps the delimiter off the end.
            if (i != detailTags.size - 1) {
                text.append(DETAIL_TAG_DELIMITER)
            }
        }
        this.updateTextOrGone(text.toString())
    }

    private fun MaterialButton.updateOrHide(
        data: MagazineCoverLeadCardData,
        cardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        // A null viewAction makes the button gone; otherwise the tap type defaults to
        // HERO_ACTION_BUTTON and the label to an empty string.
        data.viewAction?.let {
            val tapType = it.tapType ?: MagazineTapType.HERO_ACTION_BUTTON
            setOnClickListener { _ -> cardEvent.onNext(MagazineTapEvent(data, tapType).cardEvent()) }
            text = it.text ?: ""
            visibility = View.VISIBLE
        } ?: run { visibility = View.GONE }
    }

    private fun View.setTextAndIcon(
        textView: TextView,
        actionSpinner: View,
        actionIcon: AppCompatImageView,
        data: MagazineCoverLeadCardData,
        cardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        val action = data.action
        // The click listener goes on the whole action container and is set only when the action
        // has text, defaulting the tap type to HERO_ACTION_TEXT.
        if (action?.text != null) {
            setOnClickListener { cardEvent.onNext(MagazineTapEvent(data, action.tapType ?: MagazineTapType.HERO_ACTION_TEXT).cardEvent()) }
            textView.text = action.text
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
        if (action != null) {
            // The spinner and icon padding follow showProgressBar together:
            // magazine_lead_icon_padding on each side while spinning, zero otherwise. With a null
            // action neither is touched.
            action.showProgressBar.also { shouldShow ->
                actionSpinner.showOrGone(shouldShow)
                val paddingSize = if (shouldShow) actionIcon.resources.getDimension(R.dimen.magazine_lead_icon_padding).toInt() else 0
                actionIcon.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
            }
        }
        actionIcon.setIcon(action)
    }

    private fun AppCompatImageView.setIcon(action: LeadCardAction?) {
        // The icon shows only when the action has an icon resource; a color, when present, tints
        // it.
        action?.icon?.let {
            this.apply {
                setImageResource(it)
                visibility = View.VISIBLE
                action.color?.let { color -> setColorFilter(color) }
            }
        } ?: run { visibility = View.GONE }
    }

    private fun AppCompatImageView.loadUnisonImageForOrientation(
        thumbnail: Thumbnail?,
        errorResourceId: Int,
        isLandscapeImage: Boolean
    ) {
        // Landscape always uses 2:1; otherwise the thumbnail's ratio is used, falling back to 2:3,
        // and the cast throws ClassCastException for a non-Fractional ratio.
        val ratio = when (isLandscapeImage) {
            true -> AspectRatio.Fractional._2x1
            else -> (thumbnail?.ratio ?: AspectRatio.Fractional._2x3) as AspectRatio.Fractional
        }
        this.loadImageWithRatio(
            thumbnail?.url,
            ratio.width,
            ratio.height,
            errorResourceId = errorResourceId
        )
    }
}

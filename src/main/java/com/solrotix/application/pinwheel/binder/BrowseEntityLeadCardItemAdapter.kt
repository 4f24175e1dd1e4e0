/*
 * Binds a NatGeoBrowseEntityLeadCardData into the entity lead card layout: the title, a metadata
 * line built from the detail tags, and a background image. Each tag is rendered as "quantity
 * title" and the tags are joined by a dot delimiter. They stay on one line on tablets or with at
 * most two tags, and otherwise split across two lines after the middle tag. The background crop
 * depends on the tablet flag and on the current orientation read from ActivityHelper, and a card
 * fallback drawable is passed as the image placeholder.
 */
package com.solrotix.application.pinwheel.binder

import android.content.res.Configuration
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import com.evtetec.extensions.updateTextOrGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.model.core.AspectRatio
import com.evtetec.model.core.DetailTag
import com.evtetec.model.core.Thumbnail
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.BrowseEntityLeadCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.evtetec.ui.widgets.unison.loadUnisonImage
import com.solrotix.application.pinwheel.model.NatGeoBrowseEntityLeadCardData

import io.reactivex.subjects.PublishSubject

import kotlin.math.ceil

private const val DETAIL_TAG_DELIMITER = " • "
/**
 * Largest handset tag count kept on one line; more tags wrap onto two lines.
 */
private const val HANDSET_TAGS_BY_LINE = 2

/**
 * Entity Lead view for the [NatGeoBrowseEntityLeadCardData] object.
 */
class BrowseEntityLeadCardItemAdapter(private val tablet: Boolean, private val activityHelper: ActivityHelper) : PinwheelBindableItemAdapter<NatGeoBrowseEntityLeadCardData>() {

    override val layoutId: Int get() {
        return R.layout.browse_entity_lead_card_view
    }

    override fun createBinder(view: View): ViewBinding {
        return BrowseEntityLeadCardViewBinding.bind(view)
    }

    override fun bindView(viewBinder: ViewBinding,
                          data: NatGeoBrowseEntityLeadCardData,
                          cardCardEvent: PublishSubject<PinwheelCardEvent>) {
        // bindView only works with the binding made by createBinder, and any other ViewBinding
        // fails the require with an IllegalArgumentException.
        require(viewBinder is BrowseEntityLeadCardViewBinding)
        viewBinder.entityLeadTitle.updateTextOrGone(data.primaryText)
        setMetadataOrHide(viewBinder.entityBottomMetaData, data.detailTags)
        val imageUrl: String? = backgroundUrlFromThumbnail(data.background)
        viewBinder.entityLeadBackgroundImage.loadUnisonImage(imageUrl, placeholder = viewBinder.root.context.getDrawable(R.drawable.card_fallback_image))
    }

    /**
     * Sets the metadata text into the [TextView] or hides the view if no data.
     */
    private fun setMetadataOrHide(textView: TextView, detailTags: List<DetailTag>?) {
        val metadata: SpannableStringBuilder = SpannableStringBuilder()

        val size = detailTags?.size ?: 0
        // Index of the last tag on the first line, rounding up so that the first line takes the
        // extra tag: 5 tags give ceil(2.5) - 1 = 2, 4 tags give 1, and no tags give -1.
        val middleItemIndex: Int = (ceil(size.toDouble() / 2) - 1).toInt()
        val singleLine = tablet || size <= HANDSET_TAGS_BY_LINE

        detailTags?.forEachIndexed { index, detailTag ->
            val tag: String = "${detailTag.quantity} ${detailTag.title}"
            metadata.append(tag)
            // Example on a handset with tags a to e: a and b get the delimiter, c at the middle
            // index gets a newline, d gets the delimiter and e, the last, gets nothing, giving "a
            // • b • c" then "d • e".
            if (shouldAddTagDelimiter(singleLine, size, middleItemIndex, index)) {
                metadata.append(DETAIL_TAG_DELIMITER)
            } else if (index == middleItemIndex) {
                metadata.append("\n")
            }
        }

        textView.updateTextOrGone(metadata.toString())
    }

    /**
     * Decides the right background image depending on the orientation and screen size.
     */
    private fun backgroundUrlFromThumbnail(thumbnail: Thumbnail?): String? {
        var backgroundUrl: String?
        if (!tablet && activityHelper.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Handset portrait prefers a crop at the thumbnail's own ratio, and a null ratio or a
            // crop without a URL leaves this null so the 2:3 crop is tried instead.
            backgroundUrl = thumbnail?.ratio?.let { thumbnail.crop(it) }?.url
            if (backgroundUrl == null && thumbnail != null) {
                backgroundUrl = thumbnail.crop(AspectRatio.toAspectRatio(2, 3))?.url
            }
        } else {
            // Tablets and handsets in landscape use the 2:1 crop.
            backgroundUrl = thumbnail?.crop(AspectRatio.toAspectRatio(2, 1))?.url
        }
        return backgroundUrl
    }

    /**
     * True when a delimiter follows the tag at index: never after the last tag, and on two lines
     * also not after the middle tag, where the newline goes instead.
     */
    private fun shouldAddTagDelimiter(singleLine: Boolean, size: Int, middleItemIndex: Int, index: Int) = (singleLine ||
        !singleLine && index != middleItemIndex) && index < size - 1
}

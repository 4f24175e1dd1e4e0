/*
 * Fills the digital lead card layout from a MagazineEntityLeadCardData: the title, a metadata line
 * built from detail tags, three action rows, a subscription disclaimer and a background image.
 * bindView is the entry point; it checks the binding that createBinder produced and passes each
 * view to a private extension helper. All three action rows share one helper. Each row with an
 * icon publishes a MagazineTapEvent's card event on the supplied PublishSubject when its text
 * container is tapped.
 */
package com.solrotix.application.pinwheel.binder

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

import com.evtetec.extensions.gone
import com.evtetec.extensions.loadImageOrInvisible
import com.evtetec.extensions.show
import com.evtetec.extensions.showOrGone
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.MagazineEntityDigitalLeadCardViewBinding
import com.evtetec.pinwheel.espn.databinding.MagazineEntityLeadCardActionBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.evtetec.ui.widgets.unison.loadImage
import com.solrotix.application.pinwheel.model.MagazineTapEvent
import com.solrotix.application.pinwheel.model.data.LeadCardAction
import com.solrotix.application.pinwheel.model.data.MagazineEntityLeadCardData
import com.solrotix.model.componentfeed.DetailTag

import io.reactivex.subjects.PublishSubject

class MagazineEntityDigitalLeadCardItemAdapter : PinwheelBindableItemAdapter<MagazineEntityLeadCardData>() {
    override val layoutId: Int = R.layout.magazine_entity_digital_lead_card_view

    override fun createBinder(view: View): ViewBinding {
        return MagazineEntityDigitalLeadCardViewBinding.bind(view)
    }

    override fun bindView(
        viewBinder: ViewBinding,
        data: MagazineEntityLeadCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>,
    ) {
        // Throws IllegalArgumentException for any other binding type, so bindView must receive the
        // binding that createBinder made for this layout.
        require(viewBinder is MagazineEntityDigitalLeadCardViewBinding)
        viewBinder.heroTitle.updateTextOrGone(data.primaryText)
        viewBinder.heroBottomMeta.setMetadataOrHide(data.detailTags)
        viewBinder.heroActionText1.setupAction(data.action1, data, cardCardEvent)
        viewBinder.heroActionText2.setupAction(data.action2, data, cardCardEvent)
        viewBinder.heroActionText3.setupAction(data.action3, data, cardCardEvent)
        viewBinder.subscriptionDisclaimer.updateTextOrGone(data.subscriptionDisclaimer)
        viewBinder.heroImage.setImage(data.backgroundUrl)
    }

    private fun AppCompatImageView.setImage(url: String?) {
        this.loadImageOrInvisible(url) {
            loadImage(url, this)
        }
    }

    private fun TextView.setMetadataOrHide(detailTags: List<DetailTag>?) {
        // Every tag writes to the same TextView, so with several tags only the last one's text
        // remains, and a null or empty list leaves the view untouched.
        detailTags?.forEach {
            with(it) {
                updateTextOrGone(
                    when {
                        title != null && quantity != null -> {
                            "${title} issue \u2022 $quantity articles"
                        }

                        title != null && quantity == null -> {
                            "${title} issue"
                        }

                        title == null && quantity != null -> {
                            "$quantity articles"
                        }

                        else -> {
                            ""
                        }
                    },
                )
            }
        }
    }

    private fun MagazineEntityLeadCardActionBinding.setupAction(
        action: LeadCardAction?,
        data: MagazineEntityLeadCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>,
    ) {
        val root = this
        // The row container is the parent of actionText. It is shown only for non-blank text, so a
        // null action or blank text hides the whole row.
        root.actionText.text = action?.text
        (root.actionText.parent as? View)?.showOrGone(action?.text?.isNotBlank() == true)

        // Spinner visibility and icon padding only change when an action is present
        action?.apply {
            val padding = if (showProgressBar) {
                // getDimension returns pixels as a Float, and toInt drops the fraction.
                root.actionIcon.resources.getDimension(R.dimen.magazine_details_lead_icon_padding).toInt()
            } else {
                0
            }

            root.actionSpinner.showOrGone(showProgressBar)
            root.actionIcon.setPadding(padding, padding, padding, padding)
        }

        // The click listener is attached only when the action has an icon. Otherwise it is
        // cleared, so a listener from an earlier bind of this row cannot fire for the new data.
        if (action?.icon != null) {
            action.color?.let { root.actionIcon.setColorFilter(it) }
            root.actionIcon.show()
            action.icon?.let { root.actionIcon.setImageResource(it) }
            (root.actionText.parent as? View)?.setOnClickListener {
                // tapType is checked at the moment of the tap, and a null tapType makes the tap do
                // nothing.
                if (action.tapType != null) {
                    cardCardEvent.onNext(
                        MagazineTapEvent(data, action.tapType!!).cardEvent(),
                    )
                }
            }
        } else {
            root.actionIcon.gone()
            (root.actionText.parent as? View)?.setOnClickListener(null)
        }
    }
}

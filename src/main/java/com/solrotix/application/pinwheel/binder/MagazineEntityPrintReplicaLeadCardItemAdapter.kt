/*
 * Fills the print replica lead card layout from a MagazineEntityLeadCardData: the title, a
 * metadata line, two action rows, a hero button for the third action, a subscription disclaimer
 * and a cover image. bindView checks the binding from createBinder and delegates to private
 * extension helpers. Action rows that have an icon, and the button, publish a MagazineTapEvent's
 * card event on the supplied PublishSubject when tapped, but only if the action has a tapType.
 */
package com.solrotix.application.pinwheel.binder

import android.view.View
import android.widget.Button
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
import com.evtetec.pinwheel.espn.databinding.MagazineEntityLeadCardActionBinding
import com.evtetec.pinwheel.espn.databinding.MagazineEntityPrintReplicaLeadCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.evtetec.ui.widgets.unison.loadImage
import com.solrotix.application.pinwheel.model.MagazineTapEvent
import com.solrotix.application.pinwheel.model.data.LeadCardAction
import com.solrotix.application.pinwheel.model.data.MagazineEntityLeadCardData
import com.solrotix.model.componentfeed.DetailTag

import io.reactivex.subjects.PublishSubject

class MagazineEntityPrintReplicaLeadCardItemAdapter : PinwheelBindableItemAdapter<MagazineEntityLeadCardData>() {
    override val layoutId: Int = R.layout.magazine_entity_print_replica_lead_card_view

    override fun createBinder(view: View): ViewBinding {
        return MagazineEntityPrintReplicaLeadCardViewBinding.bind(view)
    }

    override fun bindView(
        viewBinder: ViewBinding,
        data: MagazineEntityLeadCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>,
    ) {
        // Throws IllegalArgumentException for any other binding type, so bindView must receive the
        // binding that createBinder made for this layout.
        require(viewBinder is MagazineEntityPrintReplicaLeadCardViewBinding)
        viewBinder.heroTitle.updateTextOrGone(data.primaryText)
        viewBinder.heroBottomMeta.setMetadataOrHide(data.detailTags)
        viewBinder.heroActionText1.setupAction(data.action1, data, cardCardEvent)
        viewBinder.heroActionText2.setupAction(data.action2, data, cardCardEvent)
        viewBinder.heroAction3Button.setupHeroButton(data.action3, data, cardCardEvent)
        viewBinder.subscriptionDisclaimer.updateTextOrGone(data.subscriptionDisclaimer)
        viewBinder.coverImage.setImage(data.backgroundUrl)
    }

    private fun AppCompatImageView.setImage(url: String?) {
        this.loadImageOrInvisible(url) {
            loadImage(url, this)
        }
    }

    private fun TextView.setMetadataOrHide(detailTags: List<DetailTag>?) {
        detailTags?.forEach {
            with(it) {
                // Only the tag title is used here: Spring becomes 'Spring issue', and a null title
                // passes null. Each tag overwrites the same view, so the last tag wins, and a null
                // list leaves the view untouched.
                updateTextOrGone(title?.let { "$it issue" })
            }
        }
    }

    private fun MagazineEntityLeadCardActionBinding.setupAction(
        action: LeadCardAction?,
        data: MagazineEntityLeadCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>,
    ) {
        val root = this
        // The row container, which is actionText's parent, is shown only for non-blank text, so a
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

        // A listener is attached only when the action has an icon. Otherwise it is cleared, so a
        // listener from an earlier bind cannot fire for the new data.
        if (action?.icon != null) {
            action.color?.let { root.actionIcon.setColorFilter(it) }
            root.actionIcon.show()
            action.icon?.let { root.actionIcon.setImageResource(it) }
            (root.actionText.parent as? View)?.setOnClickListener {
                // A null tapType at tap time makes the tap do nothing.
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

    private fun Button.setupHeroButton(
        action: LeadCardAction?,
        data: MagazineEntityLeadCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>,
    ) {
        this.text = action?.text
        // Unlike the action rows, the button needs no icon. It gets a listener whenever tapType is
        // non-null and loses any earlier listener otherwise. Its text is set even for a null
        // action, which clears it.
        if (action?.tapType != null) {
            setOnClickListener {
                cardCardEvent.onNext(
                    MagazineTapEvent(data, action.tapType!!).cardEvent(),
                )
            }
        } else {
            setOnClickListener(null)
        }
    }
}

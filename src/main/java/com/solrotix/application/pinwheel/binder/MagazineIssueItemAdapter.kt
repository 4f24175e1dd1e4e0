/*
 * Binds an IssueCardData item into the magazine issue card layout. layoutId names the layout,
 * createBinder wraps an inflated view, and bindView fills in the title, date, thumbnail and cover
 * and wires up taps. A tap on the card root emits a CardTappedEvent carrying the bound data onto
 * the shared PublishSubject, where its subscribers receive it.
 */
package com.solrotix.application.pinwheel.binder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.MagazineIssueCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.melrolio.ui.widgets.unison.loadUnisonImage
import com.solrotix.application.pinwheel.model.data.IssueCardData
import io.reactivex.subjects.PublishSubject

class MagazineIssueItemAdapter : PinwheelBindableItemAdapter<IssueCardData>() {

    override val layoutId = R.layout.magazine_issue_card_view

    override fun createBinder(view: View) = MagazineIssueCardViewBinding.bind(view)

    override fun bindView(viewBinder: ViewBinding, data: IssueCardData, cardCardEvent: PublishSubject<PinwheelCardEvent>) {
        // require throws IllegalArgumentException when given any binding other than the one
        // createBinder produces, and smart-casts it so apply can reach the card's views.
        require(viewBinder is MagazineIssueCardViewBinding)
        viewBinder.apply {
            magazineIssueTitle.updateTextOrGone(data.primaryText)
            magazineIssueDate.updateTextOrGone(data.secondaryText)
            // Both images use the same card_fallback_image resource if loading fails.
            magazineThumbnail.loadUnisonImage(data.thumbnailUrl, errorResourceId = R.drawable.card_fallback_image)
            magazineCover.loadUnisonImage(data.coverUrl, errorResourceId = R.drawable.card_fallback_image)

            // The listener is replaced on each bind, so a recycled view reports the data it was
            // most recently bound to.
            root.setOnClickListener {
                cardCardEvent.onNext(PinwheelCardEvent.CardTappedEvent(data))
            }
        }
    }
}

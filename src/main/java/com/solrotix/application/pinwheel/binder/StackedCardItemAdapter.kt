/*
 * Binds a StackedCardData item into the stacked card layout, whose views sit inside a nested
 * mediaSection binding. bindView sets the headline, attaches a tap listener that publishes a
 * CardTappedEvent with the bound data, and loads the thumbnail with a fallback image.
 */
package com.solrotix.application.pinwheel.binder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.StackedCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.evtetec.ui.widgets.unison.loadUnisonImage
import com.solrotix.application.pinwheel.model.data.StackedCardData
import io.reactivex.subjects.PublishSubject

class StackedCardItemAdapter :  PinwheelBindableItemAdapter<StackedCardData>() {

    override val layoutId = R.layout.stacked_card_view

    override fun createBinder(view: View) = StackedCardViewBinding.bind(view)

    override fun bindView(viewBinder: ViewBinding, data: StackedCardData, cardCardEvent: PublishSubject<PinwheelCardEvent>) {
        // Throws IllegalArgumentException if handed any other binding type.
        require(viewBinder is StackedCardViewBinding)
        viewBinder.apply {
            mediaSection.articleTitleText.updateTextOrGone(data.headline)

            // The listener goes on the media section's root rather than the outer binding root.
            mediaSection.root.setOnClickListener {
                cardCardEvent.onNext(PinwheelCardEvent.CardTappedEvent(data))
            }

            // The fallback is resolved from the image view's own context on each bind and passed
            // as a Drawable rather than a resource id.
            val fallbackDrawable = mediaSection.thumbnailImageView.context.getDrawable(R.drawable.card_fallback_image)
            mediaSection.thumbnailImageView.loadUnisonImage(data.thumbnail, fallbackDrawable)
        }
    }
}

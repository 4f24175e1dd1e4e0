/*
 * Binds a compact immersive card by showing its headline, loading its background image at the
 * card's fractional aspect ratio and reporting taps on the whole card. layoutId names the layout,
 * and createBinder wraps a view of it in the generated binding. bindView then fills that binding
 * with one item's data and sends taps into the given subject.
 */
package com.solrotix.application.pinwheel.binder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.model.core.AspectRatio
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.espn.databinding.CompactImmersiveCardViewBinding
import com.evtetec.pinwheel.view.PinwheelBindableItemAdapter
import com.melrolio.ui.widgets.unison.loadImageWithRatio
import com.solrotix.application.pinwheel.model.data.CompactImmersiveCardData
import io.reactivex.subjects.PublishSubject

class CompactImmersiveCardAdapter : PinwheelBindableItemAdapter<CompactImmersiveCardData>() {

    override val layoutId: Int get() {
        return R.layout.compact_immersive_card_view
    }

    override fun createBinder(view: View): ViewBinding {
        return CompactImmersiveCardViewBinding.bind(view)
    }

    override fun bindView(
        viewBinder: ViewBinding,
        data: CompactImmersiveCardData,
        cardCardEvent: PublishSubject<PinwheelCardEvent>
    ) {
        // require throws IllegalArgumentException for any other binding type and smart-casts
        // viewBinder, so the with block can reach the generated views.
        require(viewBinder is CompactImmersiveCardViewBinding)

        with(viewBinder) {
            compactImmersiveText.updateTextOrGone(data.headline)

            // A missing URL becomes an empty string, so the loader always gets a non-null value.
            val backgroundImageUrl = data.backgroundImage.orEmpty()
            // For example, a card whose imageRatio is null or not Fractional is loaded at 2:1.
            val fractionalAspectRatio = fractionalAspectRatio(data)
            compactImmersiveImage.loadImageWithRatio(
                imageUrl = backgroundImageUrl,
                ratioWidth = fractionalAspectRatio.width,
                ratioHeight = fractionalAspectRatio.height,
            )
        }

        // The listener sits on the root, so a tap anywhere on the card emits this data. Each bind
        // replaces the listener, so a reused view reports the item bound to it now.
        viewBinder.root.setOnClickListener { cardCardEvent.onNext(PinwheelCardEvent.CardTappedEvent(data)) }
    }

    // Falls back to a 2:1 ratio when the card has no fractional ratio.
    private fun fractionalAspectRatio(data: CompactImmersiveCardData): AspectRatio.Fractional =
        (data.imageRatio as? AspectRatio.Fractional) ?: AspectRatio.Fractional._2x1
}

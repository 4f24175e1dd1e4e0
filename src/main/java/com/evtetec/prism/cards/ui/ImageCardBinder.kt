/*
 * Binds a photo element card. When the element holds a resolved photo instance, it loads the image
 * at the requested aspect ratio, then fills title, caption and credit text; a bare reference binds
 * nothing. Both branches return an empty observable, so the card emits no actions.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.model.core.ModelReference
import com.evtetec.model.core.Photo
import com.evtetec.model.core.PhotoImage
import com.evtetec.model.core.SealedState
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.ExpandableTextImageBinding
import com.evtetec.prism.cards.ui.helper.bindCaptionText
import com.evtetec.ui.widgets.unison.loadImageWithDimensionRatio
import io.reactivex.Observable

class ImageCardBinder(view: View, private val deepLinkFactory: DeepLinkFactory) :
    CardView2<Card2.ElementCard.PhotoElement> {

    private val binding = ExpandableTextImageBinding.bind(view)

    override fun release() {
        super.release()
    }

    override fun observeEvents(cardData: Card<Card2.ElementCard.PhotoElement>): Observable<ComponentAction> =
        when (val imageReference = cardData.detail.content) {
            is ModelReference.Instance -> {
                // Only a resolved Instance carries a Photo to bind; a Reference leaves the views
                // as they are.
                val photo = imageReference.value
                bindPhoto(photo, cardData.detail.aspectRatio)
                binding.apply {
                    title.setTextAndShow(photo.title)
                    // The caption falls back to the accessibility caption and then to an empty
                    // string, so bindCaptionText always receives a non-null value.
                    expandableText.bindCaptionText(
                        photo.caption ?: photo.metadata?.accessibilityCaption ?: ""
                    )
                    subtitle.setTextAndShow(photo.image.credit)
                }
                Observable.empty()
            }
            is ModelReference.Reference ->
                Observable.empty()
        }

    /**
     * With an image URL, returns that URL paired with the requested ratio; without an image or
     * URL, returns a null URL paired with the fallback ratio.
     */
    private fun resolveImageSource(
        image: PhotoImage?,
        requestedAspectRatio: SealedState?,
        fallbackAspectRatio: SealedState
    ): Pair<String?, SealedState?> {
        return image?.url?.let { it to requestedAspectRatio } ?: (null to fallbackAspectRatio)
    }

    private fun bindPhoto(
        photo: Photo,
        aspectRatio: SealedState?
    ) {
        // The fallback here is SealedState.Instance, which is not Bounded, so a photo without a
        // URL loads with null ratio width and height.
        resolveImageSource(photo.image, aspectRatio, SealedState.Instance).let {
            // Only a Bounded state supplies dimensions: its lower value becomes the ratio width
            // and its upper value the ratio height; any other state passes nulls for both.
            val range = it.second as? SealedState.Bounded
            binding.image.loadImageWithDimensionRatio(
                imageUrl = it.first        ,
                ratioWidth = range?.lower,
                ratioHeight = range?.upper
            )
        }
    }

}

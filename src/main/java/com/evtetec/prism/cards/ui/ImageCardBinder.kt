package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.model.core.ModelReference
import com.evtetec.model.core.PhotoContent
import com.evtetec.model.core.PhotoImage
import com.evtetec.model.core.SealedState
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.ExpandableTextImageBinding
import com.evtetec.prism.cards.ui.helper.ExpandableCaptionHelper
import com.evtetec.ui.widgets.unison.loadDimensionedImage
import io.reactivex.Observable

class ImageCardBinder(view: View, private val deepLinkFactory: DeepLinkFactory) :
    CardView2<Card2.ElementCard.PhotoElement> {

    private val binding = ExpandableTextImageBinding.bind(view)

    override fun release() {
        super.release()
    }

    /**
     * Only a resolved reference binds the views; an Id leaves them as they were. Neither case
     * emits actions.
     */
    override fun observeEvents(cardData: Card<Card2.ElementCard.PhotoElement>): Observable<ComponentAction> =
        when (val imageReference = cardData.detail.content) {
            is ModelReference.Resolved -> {
                val photo = imageReference.reference
                bindPhoto(photo, cardData.detail.aspectRatio)
                binding.apply {
                    title.setTextAndShow(photo.title)
                    ExpandableCaptionHelper.bindCaptionText(
                        binding = caption,
                        caption = photo.caption ?: requireNotNull(photo.metadata?.data?.caption)
                    )
                    credit.setTextAndShow(photo.metadata?.data?.credit)
                }
                Observable.empty()
            }
            is ModelReference.Id ->
                Observable.empty()
        }

    /**
     * A Uri keeps the requested ratio. A responsive image uses its best match, else its fallback
     * image with the fallback ratio. A null or other image gives the fallback image source,
     * possibly null, with the fallback ratio.
     */
    private fun resolveImageSource(
        image: PhotoImage?,
        requestedAspectRatio: SealedState?,
        fallbackAspectRatio: SealedState
    ): Pair<String?, SealedState?> {
        return when (image) {
            is PhotoImage.Uri ->
                image.source to requestedAspectRatio
            is PhotoImage.ResponsiveImage ->
                image.images?.bestFor(requestedAspectRatio, fallbackAspectRatio)?.let {
                    it.source to it.aspectRatio
                } ?: (image.fallbackImage?.source to fallbackAspectRatio)
            else ->
                null
        } ?: (image?.fallbackImage?.source to fallbackAspectRatio)
    }

    private fun bindPhoto(
        photo: PhotoContent,
        aspectRatio: SealedState?
    ) {
        resolveImageSource(photo.image, aspectRatio, SealedState.Auto).let {
            // Only a Range ratio gives dimensions, lower as width and upper as height; Auto leaves
            // both null.
            val range = it.second as? SealedState.Range
            binding.photo.loadDimensionedImage(
                url = it.first        ,
                width = range?.lower,
                height = range?.upper
            )
        }
    }

}

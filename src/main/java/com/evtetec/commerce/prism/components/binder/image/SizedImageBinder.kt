/*
 * Binds an icon image, first sizing the view from an optional dimension resource and then loading
 * the crop or fallback drawable and applying the caption and dp margins through the base helpers.
 * The returned observable never emits.
 */
package com.evtetec.commerce.prism.components.binder.image

import android.view.View
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.databinding.SizedImageBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class SizedImageBinder(view: View, activityHelper: ActivityHelper) :
    ImageComponentViewBinder<ImageData.Icon>(activityHelper) {
    override val binding = SizedImageBinding.bind(view)

    override fun observeEvents(cardData: Card<ImageData.Icon>): Observable<ComponentAction> {
        with(binding.commerceImage) {
            // The one dimension resource sets both height and width, so the icon is square. With
            // no iconSize the layout size is left unchanged.
            cardData.detail.iconSize?.let {
                layoutParams.height = context.resources.getDimensionPixelSize(it)
                layoutParams.width = context.resources.getDimensionPixelSize(it)
            }
            setImages(cardData.detail.crops, cardData.detail.imageResource)
            contentDescription = cardData.detail.accessibilityCaption
            applyMargins(cardData.detail.topMargin, cardData.detail.bottomMargin)
        }
        return Observable.never()
    }
}

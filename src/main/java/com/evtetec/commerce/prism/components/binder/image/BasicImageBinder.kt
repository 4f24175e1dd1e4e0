/*
 * Binds remote image data to one image view. It chooses and loads a crop through the base class
 * helpers, then applies the dp margins and the accessibility caption. The returned observable
 * never emits.
 */
package com.evtetec.commerce.prism.components.binder.image

import android.view.View
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.databinding.BasicImageBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class BasicImageBinder(view: View, activityHelper: ActivityHelper) :
    ImageComponentViewBinder<ImageData.Remote>(activityHelper) {
    override val binding = BasicImageBinding.bind(view)

    override fun observeEvents(cardData: Card<ImageData.Remote>): Observable<ComponentAction> {
        with(binding.commerceImage) {
            // When no crop has a URL, the local imageResource is shown instead.
            setImages(cardData.detail.crops, cardData.detail.imageResource)
            applyMargins(cardData.detail.topMargin, cardData.detail.bottomMargin)
            contentDescription = cardData.detail.accessibilityCaption
        }
        return Observable.never()
    }
}

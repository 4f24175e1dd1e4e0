/*
 * Binds regular image data to one image view. It picks and loads a crop or a fallback drawable
 * through the base helpers, then sets the dp margins and the accessibility caption. The returned
 * observable never emits.
 */
package com.evtetec.commerce.prism.components.binder.image

import android.view.View
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.databinding.PlainImageBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class PlainImageBinder(view: View, activityHelper: ActivityHelper) :
    ImageComponentViewBinder<ImageData.Regular>(activityHelper) {
    override val binding = PlainImageBinding.bind(view)

    override fun observeEvents(cardData: Card<ImageData.Regular>): Observable<ComponentAction> {
        with(binding.commerceImage) {
            // The crop choice follows pickCrop, so the use_alternate_crop resource can select the
            // second crop.
            setImages(cardData.detail.crops, cardData.detail.imageResource)
            applyMargins(cardData.detail.topMargin, cardData.detail.bottomMargin)
            contentDescription = cardData.detail.accessibilityCaption
        }
        return Observable.never()
    }
}

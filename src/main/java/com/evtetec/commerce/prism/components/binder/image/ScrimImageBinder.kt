/*
 * Binds a hero image with an optional scrim overlay. It picks the crop itself, rather than calling
 * setImages, so the scrim's visibility can depend on whether that crop has a URL. No margins are
 * applied here, and the returned observable never emits.
 */
package com.evtetec.commerce.prism.components.binder.image

import android.view.View
import com.evtetec.commerce.prism.components.data.ImageData
import com.evtetec.extensions.showOrGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.libCommerce.databinding.ScrimImageBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class ScrimImageBinder(view: View, activityHelper: ActivityHelper, private val showScrim: Boolean) :
    ImageComponentViewBinder<ImageData.Hero>(activityHelper) {
    override val binding = ScrimImageBinding.bind(view)

    override fun observeEvents(cardData: Card<ImageData.Hero>): Observable<ComponentAction> {
        val crop = pickCrop(cardData.detail.crops)
        binding.commerceImage.setImage(crop, cardData.detail.imageResource)
        binding.commerceImage.contentDescription = cardData.detail.accessibilityCaption
        // The scrim shows only when the constructor flag is set and a crop URL is loaded. A
        // drawable fallback never gets a scrim.
        binding.commerceImageScrim.showOrGone(showScrim && crop?.url != null)
        return Observable.never()
    }

}

/*
 * Fills a gumstick card's views from LegacyGumstickData: observeEvents loads the image from the
 * parsed URL, sets the title and hands the subtitle to setTextAndShow, then returns a stream that
 * emits nothing and never completes. release passes the binder to CardHelper.prepare.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.net.Uri
import android.view.View
import com.evtetec.commerce.prism.components.data.legacy.LegacyGumstickData
import com.evtetec.extensions.setTextAndShow
import com.evtetec.libCommerce.databinding.ViewGumstickBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class GumstickBinder(view: View) : CardView2<LegacyGumstickData> {

    /**
     * Bound once from the view given to the constructor, so each observeEvents call rewrites the
     * same child views and a reused binder shows only the last card it was given.
     */
    val binding: ViewGumstickBinding = ViewGumstickBinding.bind(view)

    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<LegacyGumstickData>): Observable<ComponentAction> {
        binding.gumstickImage.loadImage(Uri.parse(cardData.detail.imageUrl))
        binding.gumstickTitle.text = cardData.detail.title
        binding.gumstickSubtitle.setTextAndShow(cardData.detail.subtitle)
        // The gumstick emits no actions
        return Observable.never()
    }
}

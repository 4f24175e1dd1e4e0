/*
 * Binds a check-mark card that shows text and, when a URL is given, an image; it never emits
 * actions, and release only delegates to CardHelper.prepare.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.net.Uri
import android.view.View
import com.evtetec.commerce.prism.components.data.legacy.LegacyCallToActionSuccessData
import com.evtetec.libCommerce.databinding.LegacyCheckMarkComponentBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class LegacyCheckMarkComponentBinder(view: View) : CardView2<LegacyCallToActionSuccessData> {
    val binding = LegacyCheckMarkComponentBinding.bind(view)
    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<LegacyCallToActionSuccessData>): Observable<ComponentAction> {
        binding.text.text = cardData.detail.text
        // A null, empty or blank URL skips loading entirely, so nothing reaches Uri.parse.
        cardData.detail.imageUrl.takeIf { !it.isNullOrBlank() }?.let {
            binding.checkMark.loadImage(Uri.parse(it))
        }

        // Never emits or completes, so subscribers get no actions from this card.
        return Observable.never()
    }
}

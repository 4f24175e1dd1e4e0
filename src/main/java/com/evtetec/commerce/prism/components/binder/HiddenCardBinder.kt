/*
 * Binds an empty carousel card by making its root INVISIBLE, which still keeps its layout space,
 * unlike GONE. The returned observable never emits, so the card produces no actions.
 */
package com.evtetec.commerce.prism.components.binder

import android.view.View
import com.evtetec.commerce.prism.components.data.EmptyCarousel
import com.evtetec.libCommerce.databinding.HiddenCardBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class HiddenCardBinder(view: View) : CardView2<EmptyCarousel> {
    val binding = HiddenCardBinding.bind(view)

    override fun observeEvents(cardData: Card<EmptyCarousel>): Observable<ComponentAction> {
        binding.root.visibility = View.INVISIBLE
        return Observable.never()
    }

}

/*
 * Binds the header of an error placeholder card to a single title view. The view binding is
 * created once, when the binder is built. Each call to observeEvents puts the header's primary
 * text into the title and returns a stream that emits no actions.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.ConstraintTextBinding
import io.reactivex.Observable

class CardTitleBinder(view: View) : CardView2<Card2.ContentCard.GroupPlaceholderCard.ErrorCard> {

    private val binding = ConstraintTextBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ContentCard.GroupPlaceholderCard.ErrorCard>): Observable<ComponentAction> {

        binding.cardTitle.setTextAndShow(cardData.detail.header?.primary)

        // Observable.never neither emits nor completes, so this card never reports any component
        // action.
        return Observable.never()
    }
}

/*
 * Binds a row of up to two action buttons, with optional separator text, and turns button clicks
 * into component actions. Each button is shown with its text and appearance when its data is
 * present, and hidden otherwise. The returned stream carries the left button's actions, merged
 * with the right button's when one is configured.
 */
package com.evtetec.commerce.prism.components.binder

import android.view.View
import com.evtetec.commerce.prism.components.data.ActionListData
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.commerce.prism.components.data.enums.TextAppearance
import com.evtetec.commerce.prism.components.extensions.applyTextAppearance
import com.evtetec.extensions.setGone
import com.evtetec.libCommerce.databinding.PrismActionListBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView
import com.evtetec.prism.card.ComponentAction
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class PrismActionListComponentBinder(view: View) :
    CardView<ActionListData> {

    private val binding: PrismActionListBinding = PrismActionListBinding.bind(view)

    override fun observeEvents(cardData: Card<ActionListData>): Observable<ComponentAction> {
        val buttonLeft = binding.action1
        val buttonRight = binding.action2

        buttonLeft.bindButton(cardData.detail.buttonLeft)
        buttonRight.bindButton(cardData.detail.buttonRight)

        binding.separator.run {
            // The separator is shown only for non-null, non-empty text, styled with T10; null or
            // empty text hides the view.
            cardData.detail.separator.takeIf { !it.isNullOrEmpty() }?.let {
                visibility = View.VISIBLE
                text = it
                applyTextAppearance(TextAppearance.T10)
            } ?: setGone()
        }

        // flatMap turns each click into the actions that observeWith produces for the left
        // button's data, with that data passed in as its own argument.
        val leftEvent = buttonLeft.clicks().flatMap {
            cardData.detail.buttonLeft!!.observeWith(cardData.detail.buttonLeft!!)
        }

        // Right button clicks are only merged in when a right button is configured.
        return cardData.detail.buttonRight?.let { buttonRightDetail ->
            val rightEvent =
                buttonRight.clicks().flatMap { buttonRightDetail.observeWith(buttonRightDetail) }
            Observable.merge(leftEvent, rightEvent)
        } ?: leftEvent
    }

    /**
     * Null data hides the button. Otherwise the button is made visible again, because an earlier
     * bind may have hidden it, and then gets its text and appearance.
     */
    private fun MaterialButton.bindButton(prismButtonData: PrismTextData?) {
        if (prismButtonData == null) {
            setGone()
        } else {
            visibility = View.VISIBLE
            text = prismButtonData.text
            applyTextAppearance(prismButtonData.textAppearance, true)
        }
    }
}

package com.evtetec.commerce.prism.components.binder

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.commerce.prism.components.data.PrismTextData
import com.evtetec.commerce.prism.components.extensions.applyTextAppearance
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView
import com.evtetec.prism.card.ComponentAction
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

/**
 * Binds one text button. Each click emits the actions dispatched from its data, passing the button
 * text along.
 */
sealed class PrismButtonComponentBinder<Type : PrismTextData>(private val button: MaterialButton) :
    CardView<Type> {

    override fun observeEvents(cardData: Card<Type>): Observable<ComponentAction> {
        with(button) {
            text = cardData.detail.text
            isEnabled = cardData.detail.isEnabled
            // Selection is cleared on every bind, so the button never keeps a selected state from
            // an earlier bind.
            isSelected = false
            applyTextAppearance(
                textAppearance = cardData.detail.textAppearance,
                isButton = true
            )
        }

        applyButtonMargins(cardData.detail)

        return button.clicks()
            .flatMap { cardData.detail.dispatchAction(cardData, cardData.detail.text) }
    }

    /**
     * The top margin comes from scale and the bottom from spacing, both in dp; 8dp at density 2.0
     * gives 16px, truncated by toInt. The cast needs ConstraintLayout params.
     */
    private fun applyButtonMargins(buttonData: PrismTextData) {
        val spacing = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, buttonData.topMargin, button.resources.displayMetrics
        )
        val bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, buttonData.bottomMargin, button.resources.displayMetrics
        )
        val layoutParams = button.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, spacing.toInt(), 0, bottomMargin.toInt())
        // Assigning layoutParams again makes the view lay out with the new margins.
        button.layoutParams = layoutParams
    }
}

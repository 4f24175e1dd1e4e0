/*
 * Binds a button item: sets its text, enabled state and text appearance, sends clicks as the
 * item's event into the intent subject, and sets vertical margins from dp values. Click
 * subscriptions live in compositeDisposable, which is cleared at the start of each bind and on
 * unbind, so a rebound holder drops the previous item's click subscription.
 */
package com.evtetec.commerce.screen.view.items

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.commerce.screen.view.PrismButtonData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.libCommerce.R
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class PrismButtonViewHolder(itemView: View) : ScreenViewHolder<PrismButtonData>(itemView) {
    private val compositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<PrismButtonData>) {
        compositeDisposable.clear()
        val button = itemView.findViewById<MaterialButton>(R.id.commerce_button)
        button.text = itemData.screenItem.text
        button.isEnabled = itemData.screenItem.enabled
        button.isSelected = false
        // True keeps the button's current text colors while the rest of the style is applied.
        button.applyTextAppearance(itemData.screenItem.textAppearance, true)
        // Items without an event get no click subscription, so taps send nothing.
        itemData.screenItem.event?.let {
            button.clicks()
                .subscribe {
                    itemData.intentSubject.onNext(itemData.screenItem.event)
                }
                .addTo(compositeDisposable)
        }
        applyMargins(itemData.screenItem, button)
    }

    override fun unbind() {
        compositeDisposable.clear()
    }

    /**
     * Converts dp to pixels with display density, e.g. 8 dp at density 2.0 gives 16 px, truncated
     * by toInt; start and end margins are set to 0. The button must sit in a ConstraintLayout, or
     * the cast throws.
     */
    private fun applyMargins(buttonData: PrismButtonData, text: TextView) {
        val topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, buttonData.topMargin, itemView.resources.displayMetrics)
        val bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, buttonData.bottomMargin, itemView.resources.displayMetrics)
        val params = text.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, topMargin.toInt(), 0, bottomMargin.toInt())
        text.layoutParams = params
    }
}

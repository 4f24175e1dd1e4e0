/*
 * Binds a button row: it sets the text, the visibility from enabled and the style from buttonType.
 * If the item has an event, a click anywhere on the row sends that event to intentSubject.
 * Subscriptions live in compositeDisposable, which bind and unbind both clear.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.view.View
import com.evtetec.commerce.screen.view.ButtonData
import com.evtetec.commerce.screen.view.ButtonData.ButtonType
import com.evtetec.commerce.screen.view.CommerceButtonView
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.extensions.showOrHide
import com.evtetec.libCommerce.R
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ButtonViewHolder(itemView: View) : ScreenViewHolder<ButtonData>(itemView) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<ButtonData>) {
        // Clears first, so that a recycled holder does not keep the click subscription from the
        // item it showed before.
        compositeDisposable.clear()

        itemView.findViewById<CommerceButtonView>(R.id.commerce_button).setText(itemData.screenItem.text)

        itemView.findViewById<CommerceButtonView>(R.id.commerce_button).showOrHide(itemData.screenItem.enabled)

        // Maps each ButtonType to the style index that setButtonType takes, from 0 for GOLD to 3
        // for BLUE_OUTLINE.
        when (itemData.screenItem.buttonType) {
            ButtonType.GOLD -> itemView.findViewById<CommerceButtonView>(R.id.commerce_button).setButtonType(0)
            ButtonType.GOLD_OUTLINE -> itemView.findViewById<CommerceButtonView>(R.id.commerce_button).setButtonType(1)
            ButtonType.BLUE -> itemView.findViewById<CommerceButtonView>(R.id.commerce_button).setButtonType(2)
            ButtonType.BLUE_OUTLINE -> itemView.findViewById<CommerceButtonView>(R.id.commerce_button).setButtonType(3)
        }

        // With no event, no click listener is attached.
        itemData.screenItem.event?.let {
            itemView.clicks()
                .subscribe {
                    itemData.intentSubject.onNext(itemData.screenItem.event)
                }
                .addTo(compositeDisposable)
        }
    }

    override fun unbind() {
        compositeDisposable.clear()
    }
}

/*
 * Binds a text-plus-action row: an optional pretext and an action button whose tap event is sent
 * through the item's intentSubject. Subscriptions live in compositeDisposable, cleared at the
 * start of each bind and in unbind.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.view.View
import android.widget.TextView

import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.TextActionData
import com.evtetec.commerce.screen.view.setupEvents
import com.evtetec.libCommerce.R

import io.reactivex.disposables.CompositeDisposable

class TextActionViewHolder(itemView: View) : ScreenViewHolder<TextActionData>(itemView) {
    private val compositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<TextActionData>) {
        // Clearing before rebinding stops a recycled row from keeping the previous item's tap
        // subscription.
        compositeDisposable.clear()
        // The pretext is replaced only when the new text is non-blank. Null or blank text leaves
        // the view cleared.
        itemView.findViewById<TextView>(R.id.commerce_text_action_pretext).text = null
        // For example, " " is non-null but blank, so the pretext stays cleared.
        itemData.screenItem.text?.let {
            if (it.isNotBlank()) {
                itemView.findViewById<TextView>(R.id.commerce_text_action_pretext).text =
                    itemData.screenItem.text
            }
        }

        val actionButton = itemView.findViewById<TextView>(R.id.commerce_text_action_button)
        actionButton.text = itemData.screenItem.actionText
        val event = itemData.screenItem.event
        // Here the event is used without a null check, unlike the optional events in the other
        // holders.
        event.setupEvents(actionButton, itemData.intentSubject, compositeDisposable)
    }

    override fun unbind() {
        compositeDisposable.clear()
    }
}

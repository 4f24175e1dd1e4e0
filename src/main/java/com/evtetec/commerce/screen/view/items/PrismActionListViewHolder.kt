/*
 * Binds a PrismActionListData item to up to two MaterialButtons and a separator label. The left
 * button is always set up. The right one is shown and set up only when its data is present, and
 * the separator only when its text is non-empty. Each button with an event forwards its clicks to
 * the item's intent subject. These subscriptions collect in one CompositeDisposable that bind and
 * unbind both clear, so a recycled holder stops emitting the previous item's events.
 */
package com.evtetec.commerce.screen.view.items

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.evtetec.commerce.screen.view.PrismActionListData
import com.evtetec.commerce.screen.view.PrismButtonData
import com.evtetec.commerce.screen.view.ScreenEvent
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.TextAppearance
import com.evtetec.extensions.gone
import com.evtetec.libCommerce.R
import com.google.android.material.button.MaterialButton
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.Subject

class PrismActionListViewHolder(itemView: View) : ScreenViewHolder<PrismActionListData>(itemView) {

    /**
     * Cleared rather than disposed, so the same container can take new subscriptions on every
     * later bind.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<PrismActionListData>) {
        compositeDisposable.clear()
        val buttonLeft = itemView.findViewById<MaterialButton>(R.id.action_1)
        val buttonRight = itemView.findViewById<MaterialButton>(R.id.action_2)
        val separator = itemView.findViewById<AppCompatTextView>(R.id.action_separator)
        buttonSetUp(
                buttonLeft = buttonLeft,
                prismButtonData = itemData.screenItem.buttonLeft,
                intentSubject = itemData.intentSubject)
        if (itemData.screenItem.buttonRight != null) {
            buttonRight.visibility = View.VISIBLE
            buttonSetUp(
                    buttonLeft = buttonRight,
                    prismButtonData = itemData.screenItem.buttonRight,
                    intentSubject = itemData.intentSubject)
        } else {
            buttonRight.gone()
        }
        if (itemData.screenItem.separator.isNullOrEmpty()) {
            separator.gone()
        } else {
            separator.visibility = View.VISIBLE
            separator.text = itemData.screenItem.separator
            // The separator always uses T10, whatever appearance the buttons use.
            separator.applyTextAppearance(TextAppearance.T10)
        }
    }

    override fun unbind() {
        compositeDisposable.clear()
    }

    /**
     * Despite its parameter name, this sets up both the left and the right button.
     */
    private fun buttonSetUp(
            buttonLeft: MaterialButton,
            prismButtonData: PrismButtonData,
            intentSubject: Subject<ScreenEvent>) {
        buttonLeft.text = prismButtonData.text
        buttonLeft.applyTextAppearance(prismButtonData.textAppearance, true)
        // A button whose data has no event still gets its text but no click subscription, so
        // tapping it emits nothing.
        prismButtonData.event?.let { event ->
            buttonLeft.clicks()
                    .subscribe {
                        intentSubject.onNext(event)
                    }
                    .addTo(compositeDisposable)
        }
    }
}

/*
 * Fills a call-to-action block: a title, HTML subtitle and legal texts, and a button whose text,
 * visibility and tap event come from groupedCallToActionButton. Events go into
 * compositeDisposable, which both bind and unbind clear.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.evtetec.commerce.screen.view.CommerceButtonView
import com.evtetec.commerce.screen.view.ScreenGroupedCallToActionData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.setupEvents
import com.evtetec.extensions.showOrHide
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.libCommerce.R

import io.reactivex.disposables.CompositeDisposable

class ScreenGroupedCallToActionViewHolder(itemView: View) : ScreenViewHolder<ScreenGroupedCallToActionData>(itemView) {
    private val compositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<ScreenGroupedCallToActionData>) {
        // Clearing first drops subscriptions from the previous item, so a recycled row does not
        // fire old events.
        compositeDisposable.clear()
        itemView.findViewById<TextView>(R.id.title).updateTextOrGone(itemData.screenItem.title)
        // These texts pass through fromHtml with its default centring, so each is wrapped in a
        // centred list before parsing.
        itemView.findViewById<TextView>(R.id.subTitle).updateTextOrGone(itemData.screenItem.subTitle.fromHtml())
        itemView.findViewById<TextView>(R.id.legal1).updateTextOrGone(itemData.screenItem.legal1.fromHtml())
        itemView.findViewById<TextView>(R.id.legal2).updateTextOrGone(itemData.screenItem.legal2.fromHtml())
        itemView.findViewById<CommerceButtonView>(R.id.paywallButton).updateTextOrGone(itemData.screenItem.groupedCallToActionButton.text)
        // Visibility follows the button's enabled flag rather than its text.
        itemView.findViewById<CommerceButtonView>(R.id.paywallButton).showOrHide(itemData.screenItem.groupedCallToActionButton.enabled)
        itemData.screenItem.groupedCallToActionButton.event?.let { it.setupEvents(itemView.findViewById<CommerceButtonView>(R.id.paywallButton), itemData.intentSubject, compositeDisposable) }
        // Only legal1 gets tap handling; legal2 stays plain text.
        itemData.screenItem.legal1Event?.let { it.setupEvents(itemView.findViewById<TextView>(R.id.legal1), itemData.intentSubject, compositeDisposable) }
    }

    override fun unbind() {
        compositeDisposable.clear()
    }

    // Wraps the HTML in a centered list when [center] is set; null is treated as empty.
    private fun String?.fromHtml(center: Boolean = true): Spanned {
        // For example, "Terms" becomes the list markup around "Terms", and null becomes the markup
        // around an empty body, so the result is never null.
        val html = if (center) {
            "<ul style=\"text-align: center\">${this ?: ""}</ul>"
        } else {
            this ?: ""
        }

        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

/*
 * Binds one commerce text item to a TextView: it renders the item's HTML text, then sets font,
 * size, alignment and vertical margins and, when the item has an event, tap handling. Event
 * subscriptions go into compositeDisposable, which unbind clears when the row is released.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.evtetec.commerce.screen.view.CommerceTextData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.TextAlign
import com.evtetec.commerce.screen.view.setupEvents
import com.evtetec.libCommerce.R
import com.evtetec.log.DevLog

import io.reactivex.disposables.CompositeDisposable

class ScreenCommerceTextViewHolder(itemView: View) : ScreenViewHolder<CommerceTextData>(itemView) {

    /**
     * Collects the subscriptions made by setupEvents; it is emptied only in unbind, not at the
     * start of bind.
     */
    val compositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<CommerceTextData>) {
        val text = itemView.findViewById<TextView>(R.id.text)
        // Legacy mode parses the string as HTML, so markup becomes styled spans rather than
        // literal text.
        text.text = HtmlCompat.fromHtml(itemData.screenItem.text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Any other font type leaves whatever typeface the view already has, including one from an
        // earlier bind of this recycled row.
        when (itemData.screenItem.fontType) {
            CommerceTextData.CommerceFontType.ROBOTO_REGULAR -> applyFont(text, itemView.context, R.font.roboto_regular)
            CommerceTextData.CommerceFontType.ROBOTO_MEDIUM -> applyFont(text, itemView.context, R.font.roboto_medium)
            CommerceTextData.CommerceFontType.ROBOTO_BOLD -> applyFont(text, itemView.context, R.font.roboto_bold)
            CommerceTextData.CommerceFontType.ROBOTO_BLACK -> applyFont(text, itemView.context, R.font.roboto_black)
            CommerceTextData.CommerceFontType.ROBOTO -> applyFont(text, itemView.context, R.font.roboto)
            else -> {}
        }

        // The size is in scaled pixels, so 14 becomes 14sp and follows the user's font scale.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, itemData.screenItem.textSize.toFloat())

        // LEFT and RIGHT map to start and end, so in a right-to-left locale LEFT text sits on the
        // right.
        when (itemData.screenItem.textAlign) {
            TextAlign.LEFT -> text.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            TextAlign.CENTER -> text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            TextAlign.RIGHT -> text.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END)
            else -> {}
        }

        itemData.screenItem.applyMargins(text)

        itemData.screenItem.event?.let {
            it.setupEvents(
                itemView.findViewById<TextView>(R.id.text),
                itemData.intentSubject,
                compositeDisposable
            )
        }
    }

    override fun unbind() {
        compositeDisposable.clear()
    }

    /**
     * Converts top and bottom margins from dp to pixels and always zeroes the side margins. For
     * example, topMargin 8.5 at density 1.5 gives 12.75f, and toInt truncates it to 12.
     */
    private fun CommerceTextData.applyMargins(text: TextView) {
        val topPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.topMargin,
            itemView.resources.displayMetrics
        )
        val bottomPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.bottomMargin,
            itemView.resources.displayMetrics
        )

        // The cast throws ClassCastException unless the TextView's parent is a ConstraintLayout.
        val layoutParams = text.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, topPx.toInt(), 0, bottomPx.toInt())
        text.layoutParams = layoutParams
    }

    private fun applyFont(textView: TextView, context: Context, fontResourceCode: Int) {
        // A null handler makes the callback run on the UI thread. On failure the view keeps its
        // current typeface and only a log line is written.
        ResourcesCompat.getFont(
            context,
            fontResourceCode,
            object : ResourcesCompat.FontCallback() {
                override fun onFontRetrieved(typeface: Typeface) {
                    textView.typeface = typeface
                }

                override fun onFontRetrievalFailed(reason: Int) {
                    DevLog.error("Failed to retrieve font: {$reason}")
                }
            },
            null
        )
    }

}

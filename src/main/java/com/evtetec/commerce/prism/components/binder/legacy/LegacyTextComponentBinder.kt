/*
 * Binds a styled text card: HTML text is rendered, then a font, sp size, alignment and dp top and
 * bottom margins from the card data are applied to the same TextView. Clicks on that view are
 * flatMapped into the card's render stream. Fonts load through ResourcesCompat with a
 * FontCallback, so the typeface can change after observeEvents returns.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.evtetec.commerce.prism.components.data.enums.TextAlign
import com.evtetec.commerce.prism.components.data.legacy.LegacyTextData
import com.evtetec.commerce.prism.components.data.legacy.LegacyTextData.CommerceFontType
import com.evtetec.libCommerce.R
import com.evtetec.libCommerce.databinding.LegacyTextComponentBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class LegacyTextComponentBinder(view: View) : CardView2<LegacyTextData> {
    val binding = LegacyTextComponentBinding.bind(view)

    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<LegacyTextData>): Observable<ComponentAction> {
        val text = binding.text
        text.text = HtmlCompat.fromHtml(
            cardData.detail.text, HtmlCompat.FROM_HTML_MODE_LEGACY,
        )

        // This when covers every CommerceFontType as a value, so each font type must map to a font
        // resource for the code to compile.
        val fontRes = when (cardData.detail.fontType) {
            CommerceFontType.ROBOTO_MEDIUM -> R.font.roboto_medium
            CommerceFontType.ROBOTO_REGULAR -> R.font.roboto_regular
            CommerceFontType.ROBOTO_BLACK -> R.font.roboto_black
            CommerceFontType.ROBOTO_BOLD -> R.font.roboto_bold
            CommerceFontType.ROBOTO -> R.font.roboto
        }
        applyFont(text, binding.root.context, fontRes)

        // textSize is read as scaled pixels, so it follows the user's font scale; a value of 14
        // means 14sp.
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, cardData.detail.textSize.toFloat())

        // Any other TextAlign value leaves the alignment as the layout or an earlier binding set
        // it.
        when (cardData.detail.textAlign) {
            TextAlign.LEFT -> text.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            TextAlign.CENTER -> text.textAlignment = View.TEXT_ALIGNMENT_CENTER
            TextAlign.RIGHT -> text.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            else -> {
            }
        }

        applyMargins(cardData.detail, text)

        return binding.text.clicks().flatMap { cardData.detail.render(cardData) }
    }

    /**
     * With a null handler, getFont reports to the callback on the UI thread; a failure only logs
     * and keeps the previous typeface.
     */
    fun applyFont(textView: TextView, context: Context, fontResId: Int) {
        val fCallback = FontCallback(textView)
        ResourcesCompat.getFont(context, fontResId, fCallback, null)
    }

    fun applyMargins(commerceTextData: LegacyTextData, text: TextView) {
        // Margins arrive in dp and are scaled by screen density: 8 at density 2.0 becomes 16f, and
        // toInt truncates, so 4.25 at 2.0 gives 8 px.
        val topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            commerceTextData.topMargin,
            binding.root.resources.displayMetrics
        )

        val bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            commerceTextData.bottomMargin,
            binding.root.resources.displayMetrics
        )

        // The text view must sit in a ConstraintLayout or this cast throws ClassCastException;
        // left and right margins are reset to 0.
        val lp = text.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0, topMargin.toInt(), 0, bottomMargin.toInt())
        text.layoutParams = lp
    }
}

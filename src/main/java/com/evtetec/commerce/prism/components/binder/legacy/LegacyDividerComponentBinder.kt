/*
 * Binds a divider card: it tints the divider image with a parsed color string and replaces the
 * root's layout params with full-width ones that carry start and end margins. No actions are
 * emitted.
 */
package com.evtetec.commerce.prism.components.binder.legacy

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.evtetec.commerce.prism.components.data.legacy.LegacyDividerData
import com.evtetec.libCommerce.databinding.LegacyDividerComponentBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable

class LegacyDividerComponentBinder(view: View) : CardView2<LegacyDividerData> {
    val binding = LegacyDividerComponentBinding.bind(view)
    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<LegacyDividerData>): Observable<ComponentAction> {
        // Color.parseColor throws IllegalArgumentException for a color string it does not
        // recognize.
        binding.divider.setColorFilter(Color.parseColor(cardData.detail.dividerColor))

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )

        // setMargins takes raw pixels, so marginStart and marginEnd are applied as left and right
        // without dp conversion; the top and bottom margins are forced to 0.
        params.setMargins(
            cardData.detail.marginStart,
            0,
            cardData.detail.marginEnd,
            0,
        )
        binding.root.layoutParams = params

        return Observable.never()
    }
}

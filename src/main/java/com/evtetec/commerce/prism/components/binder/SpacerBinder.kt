/*
 * Sizes a vertical spacer from card data. A height of zero or less hides it entirely, and a
 * positive height is read as dp and converted to pixels. No actions are emitted.
 */
package com.evtetec.commerce.prism.components.binder

import android.util.TypedValue
import android.view.View
import com.evtetec.commerce.prism.components.data.SpacerData
import com.evtetec.libCommerce.databinding.SpacerBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable
import kotlin.math.roundToInt

class SpacerBinder(view: View) : CardView2<SpacerData> {
    val binding = SpacerBinding.bind(view)

    override fun observeEvents(cardData: Card<SpacerData>): Observable<ComponentAction> {
        val height = cardData.detail.height
        // GONE removes the view from layout, so a zero or negative height takes no space at all.
        if (height <= 0) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            // Example: a height of 16 at density 2.0 becomes 32 px after rounding.
            binding.root.layoutParams.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), binding.root.resources.displayMetrics).roundToInt()
        }
        return Observable.never()
    }

}

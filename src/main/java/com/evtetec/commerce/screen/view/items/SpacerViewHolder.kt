/*
 * Sizes a spacer row from its data's height in dp and hides the row when the height is zero or
 * negative.
 */
package com.evtetec.commerce.screen.view.items

import android.util.TypedValue
import android.view.View
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.SpacerData
import kotlin.math.roundToInt

internal class SpacerViewHolder(itemView: View) : ScreenViewHolder<SpacerData>(itemView) {

    override fun bind(itemData: ScreenViewHolderItemData<SpacerData>) {
        val spacerHeight = itemData.screenItem.height
        if (spacerHeight <= 0) {
            itemView.visibility = View.GONE
            return
        }

        // Restores the visibility that a previous bind may have set to GONE.
        itemView.visibility = View.VISIBLE
        // The dp value is converted to pixels by display density and rounded: 8 dp at density 2.0
        // gives 16 px.
        itemView.layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            spacerHeight.toFloat(),
            itemView.context.resources.displayMetrics).roundToInt()
    }

    override fun unbind() {}
}

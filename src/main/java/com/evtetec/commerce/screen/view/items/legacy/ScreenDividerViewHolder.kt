/*
 * Tints a divider image with the item's colour and insets the row horizontally by the item's
 * margin.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.evtetec.commerce.screen.view.DividerData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.libCommerce.R

class ScreenDividerViewHolder(itemView: View) : ScreenViewHolder<DividerData>(itemView) {

    override fun unbind() {
    }

    override fun bind(itemData: ScreenViewHolderItemData<DividerData>) {
        itemView.findViewById<ImageView>(R.id.commerce_divider).apply {
            // parseColor throws IllegalArgumentException when dividerColor is not a colour string
            // it can parse.
            setColorFilter(Color.parseColor(itemData.screenItem.dividerColor))
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // marginStart is used for both sides, so the inset is symmetric. The value goes in as raw
        // pixels, with no dp conversion.
        params.setMargins(itemData.screenItem.marginStart, 0, itemData.screenItem.marginStart, 0)
        itemView.layoutParams = params

    }
}

/*
 * Reserves a row that draws nothing: bind hides the view with INVISIBLE, which keeps its layout
 * space unlike GONE, and unbind has nothing to release.
 */
package com.evtetec.commerce.screen.view.items

import android.view.View
import com.evtetec.commerce.screen.view.ScreenItem
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData

internal class ScreenDummyHeaderViewHolder(itemView: View) : ScreenViewHolder<ScreenItem>(itemView) {
    override fun bind(itemData: ScreenViewHolderItemData<ScreenItem>) {
        itemView.visibility = View.INVISIBLE
    }
    override fun unbind() {}
}

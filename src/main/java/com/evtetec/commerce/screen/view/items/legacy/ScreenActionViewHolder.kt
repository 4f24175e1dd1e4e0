/*
 * Passes the item's text actions and intentSubject to a ScreenActionViewManager built on this
 * holder's view.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.view.View
import com.evtetec.commerce.screen.view.ScreenActionData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData

class ScreenActionViewHolder(itemView: View) : ScreenViewHolder<ScreenActionData>(itemView) {

    override fun bind(itemData: ScreenViewHolderItemData<ScreenActionData>) {
        // A new manager is created on every bind and brings its own disposable. render clears the
        // container first, so rebinding replaces the earlier actions.
        val screenActionViewManager = ScreenActionViewManager(itemView)
        screenActionViewManager.render(itemData.screenItem.items, itemData.intentSubject)
    }

    override fun unbind() {
        // no-op
    }

}

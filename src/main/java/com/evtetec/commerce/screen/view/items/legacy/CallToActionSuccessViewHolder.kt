/*
 * Shows the success text and loads the check-mark image when a URL is present.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evtetec.commerce.screen.view.CallToActionSuccessData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.libCommerce.R
import com.evtetec.ui.widgets.iconfont.EspnImageView

class CallToActionSuccessViewHolder(itemView: View) :
    ScreenViewHolder<CallToActionSuccessData>(itemView) {

    override fun bind(itemData: ScreenViewHolderItemData<CallToActionSuccessData>) {
        itemView.findViewById<TextView>(R.id.successText).text = itemData.screenItem.text
        // A null or empty URL skips the load, so the check mark keeps whatever image it already
        // has.
        if (itemData.screenItem.imageUrl.isNullOrEmpty().not()) {
            itemView.findViewById<EspnImageView>(R.id.checkMark).loadImage(
                Uri.parse(itemData.screenItem.imageUrl)
            )
        }
    }

    override fun unbind() {
        // no op
    }
}

/*
 * Shows a gumstick row: an image loaded from the item's URL, a title, and a subtitle handed to
 * updateTextOrGone.
 */
package com.evtetec.commerce.screen.view.items.legacy

import android.net.Uri
import android.widget.TextView

import com.evtetec.commerce.screen.view.ScreenGumstickData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.extensions.updateTextOrGone
import com.evtetec.libCommerce.R
import com.evtetec.ui.widgets.iconfont.EspnImageView

import android.view.View

class ScreenGumstickViewHolder(itemView: View) : ScreenViewHolder<ScreenGumstickData>(itemView) {
    override fun bind(itemData: ScreenViewHolderItemData<ScreenGumstickData>) {
        // The URL string is parsed as-is and passed to loadImage.
        itemView.findViewById<EspnImageView>(R.id.gumstick_image).loadImage(Uri.parse(itemData.screenItem.imageUrl))
        // The title is always assigned, while the subtitle may hide its view.
        itemView.findViewById<TextView>(R.id.gumstick_title).text = itemData.screenItem.title
        itemView.findViewById<TextView>(R.id.gumstick_subtitle).updateTextOrGone(itemData.screenItem.subtitle)
    }

    /**
     * No subscriptions are held, so nothing needs releasing.
     */
    override fun unbind() {
    }

}

/*
 * Fills one carousel page by copying an item's header and description into the matching TextViews
 * of its view.
 */
package com.evtetec.commerce.screen.view.items.screencarousel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.screen.view.ScreenCarouselData
import com.evtetec.libCommerce.R

class ScreenCarouselItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    fun bind(item: ScreenCarouselData.ScreenCarouselItem) {
        itemView.findViewById<TextView>(R.id.header).text = item.header
        itemView.findViewById<TextView>(R.id.description).text = item.description
    }
}

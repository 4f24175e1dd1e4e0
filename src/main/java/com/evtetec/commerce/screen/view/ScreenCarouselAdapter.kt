/*
 * Feeds carousel items into a RecyclerView as an endless strip. While there is data, the item
 * count is reported as Int.MAX_VALUE, and each adapter position wraps back onto the real list by
 * modulo. setItems swaps the list and forces a full rebind.
 */
package com.evtetec.commerce.screen.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.screen.view.items.screencarousel.ScreenCarouselItemViewHolder
import com.evtetec.libCommerce.R

internal class ScreenCarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ScreenCarouselData.ScreenCarouselItem> = listOf()

    fun setItems(items: List<ScreenCarouselData.ScreenCarouselItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.commerce_screen_carousel_item_view, parent, false)

        return ScreenCarouselItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ScreenCarouselItemViewHolder
        // Each position maps onto the real list, so with 3 items position 7 binds items[1].
        viewHolder.bind(items[calculateItemIndex(position)])
    }

    /**
     * Loops through carousel items infinitely
     */
    private fun calculateItemIndex(position: Int) = position % items.size

    /**
     * An empty list reports zero, so calculateItemIndex is never reached with a zero divisor.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else Int.MAX_VALUE
}

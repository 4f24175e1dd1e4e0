/*
 * Tells DiffUtil that items match by equality, and always reports their contents as changed.
 */
package com.evtetec.commerce.prism.components.binder

import androidx.recyclerview.widget.DiffUtil
import com.evtetec.commerce.prism.components.data.CarouselItem

class ComponentDiffCallback : DiffUtil.ItemCallback<CarouselItem>() {
    override fun areItemsTheSame(oldItem: CarouselItem, newItem: CarouselItem) = oldItem == newItem
    /**
     * Returning false means every matched item is rebound on each list update.
     */
    override fun areContentsTheSame(oldItem: CarouselItem, newItem: CarouselItem) = false
}

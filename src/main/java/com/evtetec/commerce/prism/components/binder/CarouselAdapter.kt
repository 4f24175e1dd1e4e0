/*
 * Feeds carousel items to a RecyclerView as an endless loop. It reports Int.MAX_VALUE items, maps
 * each adapter position back onto the submitted list by remainder, and binds the item through
 * TextItemViewHolder.
 */
package com.evtetec.commerce.prism.components.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.prism.components.data.CarouselItem
import com.evtetec.libCommerce.databinding.TextItemBinding as CarouselItemBinding

class CarouselAdapter : ListAdapter<CarouselItem, RecyclerView.ViewHolder>(ComponentDiffCallback()) {
    override fun getItemCount(): Int = Int.MAX_VALUE

    /**
     * Returns null for an empty list instead of dividing by zero; with 3 items, position 7 maps to
     * 7 % 3 = 1.
     */
    internal fun getRealPosition(position: Int): Int? {
        return if (currentList.isEmpty()) null else position % currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getRealPosition(position)?.let { currentList[it] }
        if (item != null) {
            (holder as TextItemViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextItemViewHolder(binding)
    }
}

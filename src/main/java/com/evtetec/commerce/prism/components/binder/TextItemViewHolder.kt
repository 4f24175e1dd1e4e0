/*
 * Holds one text row and fills its title from the item's header and its description from the
 * item's description each time the adapter binds it.
 */
package com.evtetec.commerce.prism.components.binder

import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.prism.components.data.CarouselItem
import com.evtetec.libCommerce.databinding.TextItemBinding

class TextItemViewHolder (private val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CarouselItem) {
        binding.title.text = item.header
        binding.description.text = item.description
    }
}

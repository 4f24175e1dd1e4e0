/*
 * Feeds a RecyclerView an endless carousel of event and article cards. setItems replaces the list
 * and redraws everything, getItemCount reports Int.MAX_VALUE, and every position is folded back
 * onto the list by calculateItemIndex before its view type is chosen and its holder bound.
 */
package com.evtetec.commerce.screen.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.commerce.screen.view.items.carousel.items.CarouselArticleViewHolder
import com.evtetec.commerce.screen.view.items.carousel.items.CarouselEventViewHolder
import com.evtetec.commerce.screen.view.items.carousel.items.EmptyCarouselViewHolder
import com.evtetec.libCommerce.R

class CarouselAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<CarouselItem> = emptyList()

    fun setItems(items: List<CarouselItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * View type 1 inflates the event card and 2 the article card; any other value gets a bare
     * TextView holder that onBindViewHolder never binds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.commerce_carousel_event_view, parent, false)
                CarouselEventViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.commerce_carousel_article_view, parent, false)
                CarouselArticleViewHolder(view)
            }
            else -> {
                //This should never happen, if it does it will be empty
                EmptyCarouselViewHolder(TextView(parent.context))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarouselEventViewHolder -> {
                // The cast fails if the item at this index is not a CarouselEvent even though its
                // view type was 1.
                holder.bind(items[calculateItemIndex(position)] as CarouselEvent)
            }
            is CarouselArticleViewHolder -> {
                holder.bind(items[calculateItemIndex(position)] as CarouselArticle)
            }
        }
    }

    // Endless carousel: positions wrap around the item list
    override fun getItemCount(): Int = if (items.isEmpty()) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int) = items[calculateItemIndex(position)].viewType()

    /**
     * Wraps the position by the list size, e.g. with 3 items position 7 maps to index 1; it is
     * only reached for a non-empty list, because getItemCount is 0 otherwise.
     */
    private fun calculateItemIndex(position: Int): Int {
        return position % items.size
    }
}

/*
 * Wraps a CarouselView.Adapter so a RecyclerView can scroll its pages without end: raw positions
 * fold onto pages with a modulo, and the wrapped adapter creates and binds the views.
 */
package com.evtetec.ui.widgets.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * True adapter wrapped by a circular recycler view adapter.
 */
class CircularAdapter(val adapter: CarouselView.Adapter?) : RecyclerView.Adapter<PageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        require(adapter != null)
        val pageView = adapter.createPageView(parent, viewType)
        return PageViewHolder(pageView)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        require(adapter != null)
        // With 3 pages, raw position 7 binds page 1.
        val adapterPosition = position % trueCount
        adapter.bindPageView(holder.itemView, adapterPosition)
    }

    override fun getItemCount(): Int {
        return if (trueCount > 1) {
            Int.MAX_VALUE
        } else {
            maxOf(trueCount, 0)
        }
    }

    /**
     * -1 marks a missing adapter, which getItemCount turns into 0 items.
     */
    internal val trueCount: Int
        get() = if (adapter == null) -1 else adapter.count
}

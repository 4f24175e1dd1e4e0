/*
 * Adapter for a circular carousel. It reports a very large count so the list can scroll far in
 * either direction.
 */
package com.evtetec.ui.widgets.carousel

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class CarouselAdapter: RecyclerView.Adapter<CarouselViewHolder>() {

    fun getItem(): CarouselItem? {
        return null
    }

    fun getRealItemCount(): Int {
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        throw IllegalArgumentException("Required value was null.")
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        throw IllegalArgumentException("Required value was null.")
    }
    override fun getItemCount(): Int {
        // More than one real item gives Int.MAX_VALUE (three becomes MAX_VALUE). One or fewer is
        // returned as is.
        return if (getRealItemCount() > 1) Int.MAX_VALUE else getRealItemCount()
    }

}

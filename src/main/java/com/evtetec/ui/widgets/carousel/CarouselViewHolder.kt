package com.evtetec.ui.widgets.carousel

import androidx.recyclerview.widget.RecyclerView

/**
 * Holder type that CarouselAdapter creates and binds.
 */
class CarouselViewHolder protected constructor() : RecyclerView.ViewHolder(null)

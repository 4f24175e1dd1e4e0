/*
 * Holds one carousel item's view; the constructor is protected.
 */
package com.evtetec.ui.widgets.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CarouselViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

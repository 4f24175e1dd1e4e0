/*
 * A holder that binds no data, used for a carousel slot with no content.
 */
package com.evtetec.commerce.screen.view.items.carousel.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/*
 * Holds one carousel page view for RecyclerView recycling.
 */
package com.evtetec.ui.widgets.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PageViewHolder(view: View) : RecyclerView.ViewHolder(view)

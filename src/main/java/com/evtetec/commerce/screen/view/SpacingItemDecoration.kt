/*
 * Gives the first RecyclerView item a top gap unless a header is present. Every item gets a bottom
 * gap, except a last item that holds a footer view.
 */
package com.evtetec.commerce.screen.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.libCommerce.R

class SpacingItemDecoration(private val spacing: Int, private val header: Boolean = false): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0 && !header) {
            outRect.top = spacing
        }
        // With 5 items the last position is 4; with no adapter it is -1.
        val lastItemPosition = (parent.adapter?.itemCount ?: 0) - 1

        // The last item keeps its bottom spacing unless it contains a footer view
        if (parent.getChildAdapterPosition(view) != lastItemPosition || view.findViewById<View?>(R.id.footer) == null) {
            outRect.bottom = spacing
        }
    }
}

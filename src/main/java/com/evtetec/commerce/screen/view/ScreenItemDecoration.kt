/*
 * Spaces RecyclerView rows by a fixed height. The first row gets a top offset unless a header is
 * shown. Every row gets a bottom offset except a last row that holds a group list.
 */
package com.evtetec.commerce.screen.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.libCommerce.R

internal class ScreenItemDecoration(private val height: Int, private val header: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val maxIndex = (parent.adapter?.itemCount ?: 0) - 1
        with(outRect) {
            if (parent.getChildAdapterPosition(view) == 0 && !header) {
                top = height
            }
            // no bottom offset for a last item that holds a group
            if (parent.getChildAdapterPosition(view) != maxIndex || view.findViewById<View>(R.id.groupRecyclerView) == null) {
                bottom = height
            }
        }
    }
}

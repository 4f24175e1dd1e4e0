/*
 * View holder whose visible flag becomes true once onVisible runs; nothing here resets it.
 */
package com.evtetec.pinwheel.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class PinwheelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var visible: Boolean = false

    /**
     * Subclasses overriding this must call super, or the flag stays false.
     */
    open fun onVisible() { visible = true }
}

/*
 * Base view holder for v2 adapters, with an empty onVisible hook that subclasses may override.
 */
package com.evtetec.pinwheel.v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class PinwheelViewHolderV2(view: View) : RecyclerView.ViewHolder(view) {
    open fun onVisible() {}
}

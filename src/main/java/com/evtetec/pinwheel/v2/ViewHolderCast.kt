/*
 * Casts a ViewHolder to the given class and throws ClassCastException on a mismatch.
 */
package com.evtetec.pinwheel.v2

import androidx.recyclerview.widget.RecyclerView

infix fun <T> RecyclerView.ViewHolder.cast(viewHolderClass: Class<T>): T {
    return requireNotNull(viewHolderClass.cast(this))
}

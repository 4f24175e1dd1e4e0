package com.evtetec.extensions

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Submits [list] to this adapter and runs [commitCallback] once committed,
 * ignoring an IllegalArgumentException thrown by the callback.
 */
fun <T, VH : RecyclerView.ViewHolder> ListAdapter<T, VH>.submitListSafely(list: List<T>?, commitCallback: Runnable) =
    submitList(list) {
        // The callback runs after the list is committed. Only IllegalArgumentException is
        // swallowed; other exceptions still propagate.
        try {
            commitCallback.run()
        } catch (e: IllegalArgumentException) {
            // Ignored.
        }
    }

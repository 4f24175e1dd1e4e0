/*
 * Sorts the Entry items of a mixed list by a sort key, while keeping every non-entry item at its
 * original index.
 */
package com.solrotix.droid.tc.util

import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.RecyclerViewItem

const val SORT_ENTRY_ORDER_CREATED = "entryID"
const val SORT_ENTRY_HIGHEST_POINTS = "points"
const val SORT_ENTRY_NAME = "entryName"
const val SORT_ENTRY_MAX_POINTS = "max"

fun sortList(list: List<RecyclerViewItem>, sort: String): List<RecyclerViewItem> {
    val promos = mutableMapOf<Int, RecyclerViewItem>()
    val entries = mutableListOf<Entry>()
    val newList = mutableListOf<RecyclerViewItem>()

    // Example: [promo, B, A] sorted by name gives entries [A, B], and the promo is reinserted at
    // index 0, giving [promo, A, B].
    list.forEachIndexed { index, it ->
        when (it) {
            is Entry -> entries.add(it)
            else -> promos[index] = it
        }
    }

    when (sort) {
        SORT_ENTRY_HIGHEST_POINTS -> {
            if (entries.size > 1) entries.sortByDescending { it.points }
        }
        SORT_ENTRY_NAME -> {
            if (entries.size > 1) entries.sortBy { it.name.toUpperCase() }
        }
        SORT_ENTRY_MAX_POINTS -> {
            if (entries.size > 1) entries.sortByDescending { it.maxScore }
        }
        else -> {
            // any other value sorts by order created
            if (entries.size > 1) entries.sortBy { it.entryId }
        }
    }

    newList.addAll(entries)

    // mutableMapOf keeps insertion order, so items are reinserted in ascending index order. Each
    // earlier index is therefore already filled when a later one is inserted.
    for ((key, value) in promos) {
        newList.add(key, value)
    }

    return newList
}

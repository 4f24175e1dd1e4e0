/*
 * DiffUtil callback for two group lists. Rows match by ID, and a matched row is rebound only when
 * Group equality reports changed contents.
 */
package com.solrotix.droid.tc.view.adapter

import androidx.recyclerview.widget.DiffUtil

import com.solrotix.droid.tc.data.Group

class GroupsDiffUtils(
    private val oldGroups: List<Group>,
    private val newGroups: List<Group>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldGroups.size

    override fun getNewListSize(): Int = newGroups.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldGroups[oldItemPosition].ID == newGroups[newItemPosition].ID
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Called only for pairs that areItemsTheSame matched.
        return oldGroups[oldItemPosition] == newGroups[newItemPosition]
    }
}

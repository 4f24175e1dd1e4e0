/*
 * Shows the groups of one Entry as a RecyclerView list, with one tc_groups_item row per group held
 * by GroupsItemHolder. Tapping a row stores the entry and the tapped group on the shared
 * Controller, then opens GroupResultsActivity. updateItems diffs the current groups against a new
 * entry's groups through GroupsDiffUtils, so only changed rows are notified.
 */
package com.solrotix.droid.tc.view.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.app.GroupResultsActivity
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.Entry
import com.solrotix.droid.tc.data.Group

class EntryGroupsAdapter(entry: Entry) : RecyclerView.Adapter<GroupsItemHolder>() {

    var entry: Entry = entry
    var controller: Controller? = Controller.getInstance()
    /**
     * Starts as the entry's own list; after updateItems it is a copy.
     */
    var groups : List<Group> = entry.groups

    override fun onBindViewHolder(holder: GroupsItemHolder, position: Int) {
        holder.name.text = groups[position].name
        holder.itemView.setOnClickListener {
            // The position is read at click time, not bind time, so rows shifted by later updates
            // still resolve to the right group; NO_POSITION means the row is being removed, and
            // the tap is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            controller?.activeEntry = entry
            controller!!.activeGroup = groups[pos]
            holder.itemView.context.startActivity(Intent(holder.itemView.context, GroupResultsActivity::class.java))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tc_groups_item, parent, false)
        return GroupsItemHolder(view)
    }

    override fun getItemCount(): Int {
        return  groups.size
    }

    public fun updateItems(entry: Entry) {
        // Move detection is off, so a reordered group shows as a remove plus an insert.
        val diffUtilCallback = GroupsDiffUtils(groups, entry.groups)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback, false)
        // groups must be replaced before dispatching, because the dispatched notifications make
        // the RecyclerView read getItemCount and rebind from this list.
        groups = ArrayList(entry.groups)
        diffResult.dispatchUpdatesTo(this)
        this.entry = entry
    }
}

/*
 * Holds the group-name text view of one inflated tc_groups_item row, so binding does not look it
 * up again.
 */
package com.solrotix.droid.tc.view.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solrotix.droid.bracket_bound.R
import com.solrotix.widgets.fontable.EspnFontableTextView

public class GroupsItemHolder(view: View): RecyclerView.ViewHolder(view) {

    public val name: TextView = view.findViewById<EspnFontableTextView>(R.id.group_name)
}

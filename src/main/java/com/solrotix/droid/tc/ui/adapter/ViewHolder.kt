/*
 * Binds one DBEntrySorting to an item_simple row by setting the name text and showing or removing
 * the toggle icon. Both views are looked up again on each call, and GONE also frees the icon's
 * space.
 */
package com.solrotix.droid.tc.ui.adapter

import android.view.View

import com.solrotix.database.model.DBEntrySorting
import com.solrotix.droid.bracket_bound.R
import com.solrotix.widgets.IconView
import com.solrotix.widgets.fontable.EspnFontableTextView

class ViewHolder(val view: View) {
    fun setData(sortEntity: DBEntrySorting, showToggle:Boolean) {
        view.findViewById<EspnFontableTextView>(R.id.item_name).text = sortEntity.text
        view.findViewById<IconView>(R.id.toggle_icon).visibility = if (showToggle) View.VISIBLE else View.GONE
    }
}

/*
 * Supplies DBEntrySorting entries to an Android dropdown, and draws both the closed selection and
 * the open list rows through one inflate-or-reuse routine. The closed view shows the toggle icon
 * and the dropdown rows hide it. The ViewHolder stored in each row's tag binds the text and the
 * icon.
 */
package com.solrotix.droid.tc.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.solrotix.database.model.DBEntrySorting
import com.solrotix.droid.bracket_bound.R

// adapter for the sort entries dropdown
class SortEntriesAdapter(val listItems: List<DBEntrySorting>, val context: Context) : BaseAdapter() {
    val inflater = LayoutInflater.from(context)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getGenericView(position, convertView, parent, addDrawable = false)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getGenericView(position, convertView, parent, addDrawable = true)
    }

    override fun getItem(position: Int): DBEntrySorting {
        return listItems[position]
    }

    override fun getCount(): Int {
        return listItems.count()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns the position of the first entry whose sort equals the given string, or -1 when no
     * entry matches.
     */
    fun getIndex(sort:String):Int {
        return listItems.indexOfFirst { it.sort == sort }
    }

    private fun getGenericView(position: Int, convertView: View?, parent: ViewGroup?, addDrawable:Boolean): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = inflater.inflate(R.layout.item_simple, parent, false)
            holder = ViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            // A recycled row is expected to carry the ViewHolder set when it was inflated, and the
            // cast fails if its tag holds anything else.
            holder = (convertView.tag as ViewHolder)
        }

        holder.setData(listItems[position], addDrawable)

        return view
    }
}

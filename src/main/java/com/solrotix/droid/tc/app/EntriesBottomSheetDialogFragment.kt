/*
 * Shows a bottom sheet of entry actions and reports the tapped option to a registered listener.
 * Callers set the listener and call the three-argument show, which stores the champion flag.
 * onCreateView then builds the item list and hands it to an inner adapter whose rows forward
 * clicks to the listener.
 */
package com.solrotix.droid.tc.app

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.data.EntryMenuItem
import com.solrotix.droid.tc.view.IconView
import com.solrotix.widgets.fontable.EspnFontableTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class EntriesBottomSheetDialogFragment : BottomSheetDialogFragment() {

    enum class EntryMenuOption {
        RENAME,
        SHARE,
        ANALYZE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection runs first so the @Inject field is filled before the view is built.
        AndroidSupportInjection.inject(this)
        val view = inflater.inflate(R.layout.tc_entries_bottom_sheet_dialog, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.entry_options_recycler_view)
        // The list is built before the adapter is created because the adapter keeps the list it
        // receives; calling updateAvailableItems later does not change the rows already shown.
        updateAvailableItems()
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = EntryMenuItemsAdapter(this.context, menuItemsList)
        return view
    }

    fun setItemListener(listener: OnBottomSheetDialogInteraction) {
        this.listener = listener
    }

    interface OnBottomSheetDialogInteraction {
        fun onClickMenuItem(menuOption: EntryMenuOption)
    }

    /**
     * Null until setItemListener is called; taps made while it is null do nothing.
     */
    private var listener: OnBottomSheetDialogInteraction? = null
    private var bracketHasChampion = false

    @Inject
    lateinit var baseUserEntitlementManager: BaseUserEntitlementManager
    private var menuItemsList: List<EntryMenuItem> = ArrayList()

    /**
     * Needs the fragment attached, since getString and resources read from its context. RENAME and
     * SHARE are always added, in that order, and ANALYZE is appended third only when
     * bracketHasChampion is true, so a false flag gives two rows.
     */
    fun updateAvailableItems() {
        val items = ArrayList<EntryMenuItem>()
        items.add(
            EntryMenuItem(
                EntryMenuOption.RENAME,
                getString(R.string.entry_cell_edit_entry),
                resources.getString(R.string.rename_icon)
            )
        )
        items.add(
            EntryMenuItem(
                EntryMenuOption.SHARE,
                getString(R.string.entry_cell_share_entry),
                resources.getString(R.string.share_icon)
            )
        )
        if (bracketHasChampion)
        {
            items.add(
                EntryMenuItem(
                    EntryMenuOption.ANALYZE,
                    getString(R.string.entry_cell_analyze_entry),
                    resources.getString(R.string.espn_plus_icon)
                )
            )
        }
        menuItemsList = items.toList()
    }

    /**
     * Inner so that a row click reads the fragment's listener at tap time, not at bind time.
     */
    inner class EntryMenuItemsAdapter(
        val context: Context?,
        val items: List<EntryMenuItem>,
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val cellView = LayoutInflater.from(context).inflate(R.layout.tc_entry_menu_item, parent, false)
            return ViewHolder(cellView)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemToBind = items[position]
            holder.entryMenuName.text = itemToBind.name
            holder.entryMenuIcon.text = itemToBind.image
            holder.itemView.setOnClickListener {
                listener?.onClickMenuItem(itemToBind.menuOption)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val entryMenuName = view.findViewById<EspnFontableTextView>(R.id.entry_menu_name)
        val entryMenuIcon = view.findViewById<IconView>(R.id.entry_menu_icon)
    }

    /**
     * The flag is stored after super.show, yet onCreateView still sees it because show commits its
     * transaction asynchronously and the view is created later.
     */
    fun show(manager: FragmentManager, tag: String?, bracketHasChampion: Boolean) {
        super.show(manager, tag)
        this.bracketHasChampion = bracketHasChampion
    }
}

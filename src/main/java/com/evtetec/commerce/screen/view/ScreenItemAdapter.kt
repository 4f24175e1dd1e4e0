package com.evtetec.commerce.screen.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The screen-item adapter that ScreenGroupViewHolder nests (the other ScreenAdapter, over ScreenItems): its view holders
 * come from the ScreenViewHolderDelegate by each item's view type, every holder is bound with the selected toggle option
 * and sends its ScreenEvents into one subject, read through events().
 */
class ScreenItemAdapter(
    private val screenViewHolderDelegate: ScreenViewHolderDelegate
) : RecyclerView.Adapter<ScreenViewHolder<ScreenItem>>() {

    private val intentSubject = PublishSubject.create<ScreenEvent>()
    private var items: List<ScreenItem> = emptyList()
    private var toggleOptionSelected: String? = null

    fun events(): Observable<ScreenEvent> = intentSubject.hide()

    fun setItems(items: List<ScreenItem>, toggleOptionSelected: String?) {
        this.items = items
        this.toggleOptionSelected = toggleOptionSelected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType().ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenViewHolder<ScreenItem> =
        requireNotNull(screenViewHolderDelegate.create(parent, viewType)) { "No view holder for view type $viewType" }

    override fun onBindViewHolder(holder: ScreenViewHolder<ScreenItem>, position: Int) {
        holder.bind(ScreenViewHolderItemData(items[position], intentSubject, toggleOptionSelected))
    }

    override fun onViewRecycled(holder: ScreenViewHolder<ScreenItem>) {
        holder.unbind()
    }
}

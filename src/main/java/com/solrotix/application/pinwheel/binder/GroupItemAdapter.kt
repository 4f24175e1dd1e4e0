/*
 * Binds a CardGroup into a nested RecyclerView. The group's children, minus HeaderData entries, go
 * to a new PinwheelAdapter, while the header entries drive a separate header view. bindView builds
 * the adapter, then sets the header and wires the inner list, each only if its view exists in the
 * layout. The inner list gets the shared view pool, the new adapter and a GridLayoutManager whose
 * per-item spans come from each child's item adapter. Scroll direction and decorations come from
 * the group's orientation when it is a DefaultCardGroup, and otherwise the list is vertical, with
 * the divider drawable replacing vertical whitespace when one is given.
 */
package com.solrotix.application.pinwheel.binder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration

import com.evtetec.pinwheel.adapter.PinwheelAdapter
import com.evtetec.pinwheel.binder.DefaultAdapterDelegate
import com.evtetec.pinwheel.data.CardGroup
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.espn.R
import com.evtetec.pinwheel.view.HorizontalItemDecoration
import com.evtetec.pinwheel.view.PinwheelGroupItemAdapter
import com.evtetec.pinwheel.view.VerticalItemDecoration
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import com.evtetec.pinwheel.widget.PinwheelCustomView
import com.solrotix.application.pinwheel.model.CardGroupOrientation
import com.solrotix.application.pinwheel.model.DefaultCardGroup
import com.solrotix.application.pinwheel.model.data.HeaderData

import io.reactivex.subjects.PublishSubject

/**
 * [PinwheelGroupItemAdapter] Default Group Item Adapter for vertical and horizontal scroll.
 * This is only for [CardGroup].
 *
 * @param innerViewPool is shared by the inner recycler view.
 * @param adapterDelegate is used by both horizontal and vertical scroll.
 * @param dividerDrawable split of each item. When **NULL** a [VerticalItemDecoration] is used instead.
 */
class GroupItemAdapter(private val innerViewPool: RecyclerView.RecycledViewPool,
                       private val adapterDelegate: DefaultAdapterDelegate,
                       private val dividerDrawable: Drawable? = null) : PinwheelGroupItemAdapter<CardGroup>() {

    override fun createViewHolder(view: View): PinwheelViewHolder = PinwheelViewHolder(view)

    override val layoutId: Int = R.layout.grouped_card_view

    override fun getInnerRecyclerViewResId() = R.id.componentFeedInnerRecyclerView

    override fun bindView(viewHolder: PinwheelViewHolder,
                          data: CardGroup,
                          cardCardEvent: PublishSubject<PinwheelCardEvent>) {

        // A new adapter is made on every bind, sharing the card event subject so that inner cards
        // report through the outer feed.
        val componentFeedGroupAdapter = PinwheelAdapter(adapterDelegate, cardCardEvent)

        // Headers are left out of the list, so the positions here match shownChildren in
        // initializeLayoutManager.
        componentFeedGroupAdapter.submitList(data.childCardData.filter {
            it.data !is HeaderData
        })

        val rootView = viewHolder.itemView

        rootView.findViewById<PinwheelCustomView>(R.id.horizontalGroupHeaderView)?.let {
            setHeader(it, data, cardCardEvent)
        }
        rootView.findViewById<RecyclerView>(getInnerRecyclerViewResId())?.let {
            initializeRecyclerViewAdapter(it, componentFeedGroupAdapter, data)
        }
    }

    // Sets the header if present
    private fun setHeader(customView: PinwheelCustomView, data: CardGroup, cardCardEvent: PublishSubject<PinwheelCardEvent>) {
        // Every header with non-blank text updates the view, so the last one wins. The view starts
        // hidden and blank headers leave it so.
        customView.visibility = View.GONE
        data.childCardData.forEach {
            val headerData = it.data
            if (headerData is HeaderData) {
                val header: String? = headerData.header
                if (!header.isNullOrBlank()) {
                    customView.visibility = View.VISIBLE
                    customView.updateView(it, cardCardEvent, true)
                }
            }
        }
    }

    private fun initializeRecyclerViewAdapter(recyclerView: RecyclerView,
                                              componentFeedAdapter: PinwheelAdapter,
                                              data: CardGroup) {
        // Inner lists share one pool, so their item views can be reused across groups.
        recyclerView.recycledViewPool = innerViewPool
        // Passing true removes and recycles the views of the previous adapter into the shared
        // pool.
        recyclerView.swapAdapter(componentFeedAdapter, true)
        recyclerView.layoutManager = initializeLayoutManager(recyclerView, data)
    }

    private fun initializeLayoutManager(recyclerView: RecyclerView,
                                        data: CardGroup): GridLayoutManager {
        val layoutManager = GridLayoutManager(recyclerView.context, columnSpan())
        // Must apply the same filter as the submitted list, or span lookups would read the wrong
        // child or run past the end.
        val shownChildren = data.childCardData.filter { it.data !is HeaderData }

        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Each child's span comes from its own item adapter, out of the total span given
                // by this adapter's columnSpan.
                val type = shownChildren[position].itemAdapter
                return type.columnSpan()
            }
        }

        // A recycled group view keeps its old decorations, so they are cleared to avoid stacking
        // spacing on each bind.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        // Only a DefaultCardGroup with Horizontal orientation scrolls sideways, and every other
        // CardGroup falls through to vertical.
        if ((data as? DefaultCardGroup)?.orientation is CardGroupOrientation.Horizontal) {
            // The cast holds because the check above already matched a DefaultCardGroup.
            val orientation = (data as DefaultCardGroup).orientation
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            recyclerView.addItemDecoration(HorizontalItemDecoration(orientation.gutterItemDecoratorSize, orientation.itemDecorationSize))
        } else {
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.addItemDecoration(verticalDecoration(recyclerView, data))
        }

        return layoutManager
    }

    // Chooses the anticipated [ItemDecoration] object to add to the view.
    // Will use Divider if drawable is provided, otherwise will use vertical whitespace.
    private fun verticalDecoration(recyclerView: RecyclerView, data: CardGroup): ItemDecoration {
        return if (dividerDrawable != null) {
            DividerItemDecoration(recyclerView.context, LinearLayout.VERTICAL).apply {
                setDrawable(dividerDrawable)
            }
        } else {
            val orientation = (data as? DefaultCardGroup)?.orientation
            // A group with no vertical orientation of its own gets the default Vertical spacing.
            val verticalOrientation = if (orientation is CardGroupOrientation.Vertical) orientation else CardGroupOrientation.Vertical()
            VerticalItemDecoration(verticalOrientation.itemDecorationSize)
        }
    }
}

package com.evtetec.pinwheel.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.pinwheel.data.PinwheelCardEvent
import com.evtetec.pinwheel.viewholder.PinwheelViewHolder
import com.evtetec.pinwheel.visibilityevents.VisibilityEventsGeneratorRegistry
import io.reactivex.subjects.PublishSubject

/**
 * Provides methods that allow one to render a particular entity (of type [T]) to the user's
 * screen in a ViewHolder belonging to an RecyclerView Adapter.
 */
abstract class PinwheelItemAdapter<T>(
    protected val visibilityEventsGeneratorRegistry: VisibilityEventsGeneratorRegistry? = null
) {

    /**
     * The layout id for this item adapter.
     */
    abstract val layoutId: Int

    /**
     * The number of columns this item's layout spans.
     */
    open fun columnSpan() = 2

    /**
     * Inflates layoutId and hands the view to the subclass, which builds the holder type bindView
     * expects.
     */
    fun viewHolder(context: Context, parent: ViewGroup? = null): PinwheelViewHolder {
        val view = inflateView(context, layoutId, parent)
        return createViewHolder(view)
    }

    /**
     * Builds a ViewHolder for the implementing class wrapping the passed in inflated layoutView.
     */
    abstract fun createViewHolder(view: View): PinwheelViewHolder

    /**
     * Renders the [data] to the [viewHolder] provided.
     *
     * Pushes a [PinwheelCardEvent.CardTappedEvent] to the passed in cardCardEvent [PublishSubject]
     * when the card is tapped.
     */
    abstract fun bindView(viewHolder: PinwheelViewHolder, data: T, cardCardEvent: PublishSubject<PinwheelCardEvent>)

    /**
     * Called when a view created by this adapter has been recycled.
     *
     * The item view will be deregistered from any visibility events generators as well. When overriding,
     * make sure to call the super method before performing the child class related operations.
     *
     * @param viewHolder The ViewHolder containing the ItemView that was recycled
     */
    open fun onViewHolderRecycled(viewHolder: PinwheelViewHolder) {
        visibilityEventsGeneratorRegistry?.unregisterFromVisibilityEvents(viewHolder.itemView)
    }

    /**
     * A null parent means the root's layout params are not generated, since inflate has no
     * container to take them from.
     */
    private fun inflateView(context: Context, layoutId: Int, parent: ViewGroup? = null): View {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches item views itself; parent only
        // supplies layout params.
        return layoutInflater.inflate(layoutId, parent, false)
    }
}

/*
 * Binds a horizontal carousel screen item. It installs a fresh adapter, jumps to a far-off start
 * position so the user can scroll both ways, snaps to whole pages and can add a LinePageIndicator.
 * Auto-rotation merges a timer, a signal sent when a user drag ends and an initial value, then
 * debounces them, so the carousel advances one page only after a quiet spell with no drag in
 * progress. The scroll listener writes the interacting flag that the Rx chain reads. unbind
 * disposes the subscription but keeps the composite reusable for the next bind.
 */
package com.evtetec.commerce.screen.view.items.screencarousel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.screen.view.ScreenCarouselAdapter
import com.evtetec.commerce.screen.view.ScreenCarouselData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.libCommerce.R
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Slightly shorter than the interval, so each 5000 ms tick is followed by a long enough quiet
 * spell to pass the debounce. The initial value fires at 4900 ms, and the ticks then rotate at
 * about 9900, 14900 and so on.
 */
private const val AUTO_ROTATE_DEBOUNCE_MS = 4900L

private const val AUTO_ROTATE_INTERVAL_MS = 5000L

// some arbitrary number requiring some scrolling to get into the very beginning of the list
private const val HALF_ITEMS = Int.MAX_VALUE / 2

class ScreenCarouselViewHolder(
    itemView: View,
    private val mainScheduler: Scheduler
) : ScreenViewHolder<ScreenCarouselData>(itemView) {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val manualInteractionSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * True from the moment a drag starts until the scroll leaves the dragging state; rotation is
     * suppressed while it is set.
     */
    private var interacting = false
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun bind(itemData: ScreenViewHolderItemData<ScreenCarouselData>) {
        val items = itemData.screenItem.items
        itemView.findViewById<RecyclerView>(R.id.carousel).adapter =
            ScreenCarouselAdapter().apply {
                setItems(items)
            }
        // Rounds down to a multiple of items.size so the carousel starts on the first item. With 4
        // items, 1073741823 becomes 1073741820. An empty list skips the scroll.
        if (items.isNotEmpty()) {
            itemView.findViewById<RecyclerView>(R.id.carousel).scrollToPosition(HALF_ITEMS - HALF_ITEMS % items.size) // start in the middle of fake list to enforce animation in both directions
        }
        bindAutoRotate()
        // PagerSnapHelper installs itself as the fling listener, and attaching one when a fling
        // listener is already set throws, so a recycled holder keeps its existing helper.
        if (itemView.findViewById<RecyclerView>(R.id.carousel).onFlingListener == null) {
            val pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.carousel))
        }
        val carousel = itemView.findViewById<RecyclerView>(R.id.carousel)
        // Removes indicators left by earlier binds so they don't stack. Walking backwards keeps
        // the remaining indices valid as decorations are removed.
        for (i in carousel.itemDecorationCount - 1 downTo 0) {
            val decoration = carousel.getItemDecorationAt(i)
            if (decoration is LinePageIndicator) {
                carousel.removeItemDecoration(decoration)
            }
        }
        if (itemData.screenItem.pageIndicator == PageIndicator.LINE) {
            itemView.findViewById<RecyclerView>(R.id.carousel).addItemDecoration(LinePageIndicator(itemView.context, items.size))
        }
    }

    private fun bindAutoRotate() {
        val layoutManager =
            itemView.findViewById<RecyclerView>(R.id.carousel).layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        // Drops the listener added by a previous bind, so only one listener drives interacting.
        scrollListener?.let { itemView.findViewById<RecyclerView>(R.id.carousel).removeOnScrollListener(it) }
        itemView.findViewById<RecyclerView>(R.id.carousel).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Leaving the dragging state, whether to settling or to idle, counts as the end of a
            // manual interaction and restarts the debounce countdown.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    interacting = true
                } else {
                    if (interacting) {
                        interacting = false
                        manualInteractionSubject.onNext(Unit)
                    }
                }
            }
        }.also { scrollListener = it })
        // A drag that ends at time t pushes the next rotation to about t + 4900 ms. It moves later
        // still if a timer tick falls in between and restarts the wait.
        Observable.merge(
            Observable.interval(AUTO_ROTATE_INTERVAL_MS, TimeUnit.MILLISECONDS),
            manualInteractionSubject,
            Observable.just(Unit)
        )
            .debounce(AUTO_ROTATE_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .filter { !interacting }
            .observeOn(mainScheduler)
            .subscribe {
                // Advances one position past the first visible item.
                itemView.findViewById<RecyclerView>(R.id.carousel).smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1)
            }
            .addTo(compositeDisposable)
    }

    override fun unbind() {
        // clear disposes the auto-rotate subscription but leaves the composite open, so a later
        // bind can add to it.
        compositeDisposable.clear()
    }
}

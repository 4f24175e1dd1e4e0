/*
 * Binds a looping, snapping carousel that advances by itself. observeEvents resets the indicator
 * decoration, submits the list, jumps near the middle of the endless range and starts the
 * auto-scroll stream. The scroll listener and that stream share userScrolling and scrollSignal, so
 * a drag pauses advancing and restarts the delay. release drops both the stream and the listener.
 */
package com.evtetec.commerce.prism.components.binder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.commerce.prism.components.data.CarouselData
import com.evtetec.commerce.prism.components.data.PageIndicator
import com.evtetec.commerce.prism.components.view.CarouselIndicatorDecoration
import com.evtetec.extensions.submitListSafely
import com.evtetec.libCommerce.databinding.CarouselBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

@Suppress("MagicNumber")
class CarouselComponentBinder(
    view: View,
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()
) : CardView2<CarouselData> {
    internal val binding = CarouselBinding.bind(view)
    private val disposables = CompositeDisposable()
    private val scrollSignal = PublishSubject.create<Unit>()
    private val adapter = CarouselAdapter().apply {
        binding.carousel.adapter = this
    }
    private var userScrolling = false
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Only the end of a drag raises scrollSignal; flings settling and programmatic scrolls
        // stay silent.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                userScrolling = true
            } else if (userScrolling == true) {
                userScrolling = false
                scrollSignal.onNext(Unit)
            }
        }
    }

    override fun release() {
        disposables.clear()
        binding.carousel.removeOnScrollListener(scrollListener)
    }

    override fun observeEvents(cardData: Card<CarouselData>): Observable<ComponentAction> {
        val list = cardData.detail.items

        (binding.carousel.itemDecorationCount - 1 downTo 0)
            .filter { binding.carousel.getItemDecorationAt(it) is CarouselIndicatorDecoration }
            .forEach { binding.carousel.removeItemDecorationAt(it) }

        // Earlier indicators were removed above, walking indices downward so each removal doesn't
        // shift the ones still to check.
        if (cardData.detail.pageIndicator == PageIndicator.LINE) {
            binding.carousel.addItemDecoration(
                CarouselIndicatorDecoration(binding.root.context, list.size)
            )
        }

        adapter.submitListSafely(list) {
            with(binding.carousel) {
                // Start in the middle of the endless list, aligned to the first item
                val startingPosition = 1073741823
                if (list.isNotEmpty()) {
                    // With 4 items, 1073741823 % 4 = 3, so the start is 1073741820, which maps to
                    // item 0.
                    scrollToPosition(startingPosition - (startingPosition % list.size))
                }
            }
        }

        startAutoScroll()

        // PagerSnapHelper installs itself as the fling listener and refuses to attach when one is
        // already set, so repeat binds skip it.
        if (binding.carousel.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(binding.carousel)
        }

        return Observable.never()
    }

    private fun startAutoScroll() {
        val manager = (binding.carousel.layoutManager as? LinearLayoutManager) ?: return

        // Removing before adding keeps the listener registered once across repeated binds.
        binding.carousel.removeOnScrollListener(scrollListener)
        binding.carousel.addOnScrollListener(scrollListener)

        // debounce passes an item only after 4900 ms with no newer one. just(Unit) at 0 ms fires
        // at 4900 ms, the 5000 ms timer fires at 9900 ms, and each end of a drag fires 4900 ms
        // later.
        Observable.merge(
            Observable.timer(5000, TimeUnit.MILLISECONDS),
            scrollSignal,
            Observable.just(Unit)
        ).debounce(4900, TimeUnit.MILLISECONDS)
            .filter { !userScrolling }
            .observeOn(mainScheduler)
            .subscribe {
                // One past the last visible position is one page on, and the huge item count keeps
                // this from running out.
                binding.carousel.smoothScrollToPosition(manager.findLastVisibleItemPosition() + 1)
            }
            .addTo(disposables)
    }
}

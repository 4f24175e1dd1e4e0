/*
 * Shows a horizontally scrolling carousel of pages with a dot-indicator overlay that can turn
 * pages on a timer. The client's Adapter is wrapped in a CircularAdapter whose huge item count
 * lets the RecyclerView scroll without end, while a PagerSnapHelper snaps one page at a time. Each
 * snap goes through the snap listener, which maps the raw position to a true page, rebinds the
 * overlay, emits on pageSelectedObservable, tells rotateListener the direction and restarts the Rx
 * timer. The timer either scrolls one raw position forward or, when rotation is blocked, restarts
 * itself; it is disposed on detach and restarted on attach.
 */
package com.evtetec.ui.widgets.carousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.common.R
import com.evtetec.log.DevLog
import com.evtetec.ui.widgets.scrolling.OnSnapPositionChangeListener
import com.evtetec.ui.widgets.scrolling.SnapOnScrollListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * Default delay between automatic page turns, in milliseconds; also the fallback for the
 * autoRotateInterval attribute.
 */
private const val DEFAULT_ROTATION_INTERVAL_MILLIS = 5000

/**
 * Composite view containing a view pager and a dot indicator overlay.
 */
class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * isAutoRotate is true when the snap behind the callback came from the timer rather than from
     * a user or API call.
     */
    interface RotateListener {
        fun onRotateLeft(isAutoRotate: Boolean)
        fun onRotateRight(isAutoRotate: Boolean)
    }

    var rotateListener: RotateListener? = null

    /**
     * Creates and updates the indicator overlay; bind receives the true page index, and
     * onIndicatorSelected jumps straight to the tapped page.
     */
    interface OverlayViewBinder {
        @get:LayoutRes
        val layoutId: Int

        fun onViewCreated(view: View, onIndicatorSelected: (position: Int) -> Unit)
        fun bind(view: View, position: Int)
    }

    interface PageViewBinder<Data, Action> {
        @LayoutRes
        fun layoutId(viewType: Int): Int

        fun bind(view: View, data: Data, clickSubject: Subject<Action>)
    }

    /**
     * True page index of the last snap, used to work out the direction of the next snap and to
     * rebind the overlay.
     */
    var currentPosition = 0

    /**
     * Disposed before each new timer is assigned, so at most one timer is pending.
     */
    private var rotationDisposable: Disposable? = null

    /**
     * Setting either rotation property restarts the timer, so the new value counts from the moment
     * it is set.
     */
    var autoRotateEnabled = true
        set(autoRotateEnabled) {
            field = autoRotateEnabled
            resetRotationCycle()
        }

    var autoRotateIntervalMs = DEFAULT_ROTATION_INTERVAL_MILLIS
        set(autoRotateIntervalMs) {
            field = autoRotateIntervalMs
            resetRotationCycle()
        }

    /**
     * Read only when an adapter is set, so changing it later leaves the current overlay as it is.
     */
    var indicatorVisible = true

    /**
     * Set by scrollToPosition and cleared by the next snap callback that reports a direction.
     */
    private var rotationFromAutoRotate = false
    /**
     * Raw RecyclerView position of the last snap, usually near Int.MAX_VALUE / 2; the next and
     * previous methods step from it.
     */
    private var adapterCurrentPosition = 0

    private var overlayView: View? = null
    /**
     * Emits the true page on each snap that has an overlay; as a PublishSubject it does not replay
     * earlier pages to new subscribers.
     */
    private val pageSelectedSubject = PublishSubject.create<Int>()

    /**
     * Must run before the findViewById properties below, which need the inflated layout.
     */
    init {
        inflate(context, R.layout.carousel_view, this)
    }

    private val carouselRecyclerView: RecyclerView = findViewById(R.id.carouselRecyclerView)
    private val carouselOverlayContainer: FrameLayout = findViewById(R.id.carouselOverlayContainer)

    var adapter: Adapter? = null
        set(adapter) {
            field = adapter
            onAdapterChanged()
        }

    /**
     * Assigning through the setters here also starts the first rotation timer.
     */
    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.CarouselView, 0, 0)
            try {
                this.autoRotateEnabled = a.getBoolean(R.styleable.CarouselView_autoRotateEnabled, true)
                this.autoRotateIntervalMs =
                    a.getInt(R.styleable.CarouselView_autoRotateInterval, DEFAULT_ROTATION_INTERVAL_MILLIS)
                this.indicatorVisible = a.getBoolean(R.styleable.CarouselView_indicatorVisible, true)
            } finally {
                a.recycle()
            }
        }
        // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set, so it is
        // cleared first.
        carouselRecyclerView.onFlingListener = null
        initSnapScrollListener(carouselRecyclerView)
        // Only the overlay's children can take focus; while one holds it, the timer skips
        // rotating.
        carouselOverlayContainer.isFocusable = false
        descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        isFocusable = false
        isFocusableInTouchMode = false

    }

    private fun initSnapScrollListener(recyclerView: RecyclerView) {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(SnapOnScrollListener(snapHelper, null,
            object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                adapterCurrentPosition = position
                val adapter = this@CarouselView.adapter
                if (adapter != null) {
                    // Folds the raw position onto a page, e.g. raw 1073741821 with 3 pages gives
                    // page 1.
                    val truePosition = position % adapter.count
                    // Left means one page back or the wrap from page 0 to the last; with 3 pages,
                    // going from page 0 to 2 is left, and any other change, including an indicator
                    // jump, counts as right.
                    val left = truePosition + 1 == this@CarouselView.currentPosition ||
                        (this@CarouselView.currentPosition == 0 && truePosition == adapter.count - 1)
                    // Rebinding, the page emission and the direction callbacks need an overlay;
                    // currentPosition is updated either way.
                    val overlayView = overlayView
                    if (overlayView != null) {
                        adapter.bindOverlayView(overlayView, truePosition)
                        pageSelectedSubject.onNext(truePosition)
                        if (currentPosition >= 0) {
                            if (left) {
                                rotateListener?.onRotateLeft(rotationFromAutoRotate)
                            } else {
                                rotateListener?.onRotateRight(rotationFromAutoRotate)
                            }
                            rotationFromAutoRotate = false
                        }
                    }
                    this@CarouselView.currentPosition = truePosition
                }
                // Any snap, manual or automatic, restarts the full interval.
                resetRotationCycle()
            }
        }))
    }

    /**
     * Places the page in the same cycle as the initial position: with 3 pages, 1073741822 minus
     * its remainder 2 gives 1073741820, so page 1 lands on raw 1073741821.
     */
    fun rotateToPage(position: Int, smoothScroll: Boolean = true) {
        rotationFromAutoRotate = false
        val adapter = carouselRecyclerView.adapter
        if (adapter != null) {
            if (!(position < 0 || position >= (adapter as CircularAdapter).trueCount)) {
                val newPosition = (Int.MAX_VALUE / 2 - 1) - (Int.MAX_VALUE / 2 - 1) % adapter.trueCount + position
                scrollToPosition(newPosition, smoothScroll)
            } else {
                DevLog.warn("Cannot rotate out of view pager bounds.")
            }
        }
    }

    /**
     * Steps one raw position forward; the modulo only wraps at itemCount, which is Int.MAX_VALUE
     * when there are several pages.
     */
    private fun autoRotateToNextPage(smoothScroll: Boolean = true) {
        val adapter = carouselRecyclerView.adapter
        if (adapter != null) {
            scrollToPosition((adapterCurrentPosition + 1) % adapter.itemCount, smoothScroll, true)
        }
    }

    fun rotateToNextPage(smoothScroll: Boolean = true) {
        val adapter = carouselRecyclerView.adapter
        if (adapter != null) {
            scrollToPosition((adapterCurrentPosition + 1) % adapter.itemCount, smoothScroll, false)
        }
    }

    /**
     * From raw position 0 this wraps to the last raw position, itemCount - 1.
     */
    fun rotateToPreviousPage(smoothScroll: Boolean = true) {
        val adapter = carouselRecyclerView.adapter
        if (adapter != null) {
            var nextPosition = adapterCurrentPosition - 1
            if (nextPosition < 0) {
                nextPosition = adapter.itemCount - 1
            }
            scrollToPosition(nextPosition, smoothScroll, false)
        }
    }

    /**
     * Checks the raw position against itemCount and records whether the coming snap is automatic.
     */
    private fun scrollToPosition(truePosition: Int, smoothScroll: Boolean = true, fromAutoRotate: Boolean = false) {
        rotationFromAutoRotate = fromAutoRotate
        val adapter = carouselRecyclerView.adapter
        if (adapter != null) {
            if (truePosition < 0 || truePosition >= adapter.itemCount) {
                DevLog.warn("Cannot rotate to $truePosition, out of view pager bounds.")
            } else {
                // With two arguments Kotlin picks the two-parameter overload, which needs no
                // default, so this call does not recurse.
                scrollToPosition(truePosition, smoothScroll)
            }
        }
    }

    private fun scrollToPosition(position: Int, smoothScroll: Boolean) {
        if (smoothScroll) {
            carouselRecyclerView.smoothScrollToPosition(position)
        } else {
            carouselRecyclerView.scrollToPosition(position)
        }
    }

    fun pageSelectedObservable(): Observable<Int> {
        return pageSelectedSubject
    }

    /**
     * Refreshes the pages and rebinds the overlay at the current page.
     */
    fun notifyDataSetChanged() {
        val recyclerViewAdapter = carouselRecyclerView.adapter
        recyclerViewAdapter?.notifyDataSetChanged()
        val overlayView = overlayView
        if (overlayView != null) {
            adapter?.bindOverlayView(overlayView, currentPosition)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resetRotationCycle()
    }

    /**
     * Stops the timer while detached; onAttachedToWindow starts a fresh one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotationDisposable?.dispose()
    }

    /**
     * Assumes new image is on screen and begins a new auto-rotate interval cycle after a new image
     * is shown.
     */
    private fun resetRotationCycle() {
        // The timer runs on the io scheduler and delivers on the main thread, where view state is
        // read.
        rotationDisposable?.dispose()
        rotationDisposable = Observable.timer(autoRotateIntervalMs.toLong(), TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // When rotation is off, the overlay holds focus, there is at most one page or no
                // part of the view is visible, the timer just restarts, so it keeps checking once
                // per interval.
                if (autoRotateEnabled && !carouselOverlayContainer.hasFocus() && (adapter?.count ?: 0) > 1 &&
                    isVisibleOnScreen(this@CarouselView)
                ) {
                    autoRotateToNextPage(true)
                } else {
                    resetRotationCycle()
                }
            }, { e -> DevLog.error(e, "Error on timer observable") })
    }

    /**
     * Builds the overlay for the new adapter, then installs a fresh CircularAdapter and jumps to
     * page 0; a null adapter skips the overlay but still installs a wrapper with no items.
     */
    private fun onAdapterChanged() {
        val adapter = adapter
        if (adapter != null) {
            overlayView = adapter.createOverlayView(carouselOverlayContainer, ::onTabIndicatorSelected)
            // The indicator is hidden when there is only one page.
            overlayView?.visibility = if (indicatorVisible && adapter.count > 1) View.VISIBLE else View.GONE
            carouselOverlayContainer.removeAllViews()
            carouselOverlayContainer.addView(overlayView)
            resetRotationCycle()
        }
        val circularAdapter = CircularAdapter(adapter)
        carouselRecyclerView.setAdapter(circularAdapter)
        scrollToInitialPosition(carouselRecyclerView)
        carouselRecyclerView.adapter?.notifyDataSetChanged()
    }

    internal fun onTabIndicatorSelected(position: Int) {
        // The snap that follows compares against the page shown before the tap.
        rotateToPage(position, false)
    }

    /**
     * Scroll to a position that emulates the first index of the image list.
     */
    private fun scrollToInitialPosition(recyclerView: RecyclerView) {
        val trueCount = (recyclerView.adapter as CircularAdapter).trueCount
        // Picks the largest multiple of trueCount not above 1073741822 so the raw position maps to
        // page 0; with 3 pages that is 1073741820. Zero pages skips the modulo, which would divide
        // by zero.
        val position = if (trueCount == 0) Int.MAX_VALUE / 2 - 1 else (Int.MAX_VALUE / 2 - 1) - ((Int.MAX_VALUE / 2 - 1) % trueCount)
        carouselRecyclerView.scrollToPosition(position)
    }

    private fun isVisibleOnScreen(view: View): Boolean {
        // getGlobalVisibleRect returns false when no part of the view is visible on screen.
        return view.getGlobalVisibleRect(Rect())
    }

    /**
     * Delegates the creation and binding of pages to a custom view pager adapter.
     */
    abstract class Adapter {
        /**
         * Number of real pages; the overlay binder is built from this value when the adapter is
         * set.
         */
        abstract val count: Int

        abstract fun bindPageView(view: View, position: Int)

        abstract fun createPageView(parent: ViewGroup, viewType: Int): View

        fun createOverlayBinder(): OverlayViewBinder {
            return CarouselOverlayBinder(count)
        }

        /**
         * Set by createOverlayView; reading it earlier throws, and CarouselView binds only once an
         * overlay view exists.
         */
        private lateinit var overlayViewBinder: OverlayViewBinder

        internal fun createOverlayView(parent: ViewGroup, onIndicatorSelected: (position: Int) -> Unit): View {
            overlayViewBinder = createOverlayBinder()
            val view = inflateView(parent.context, overlayViewBinder.layoutId, parent, false)
            overlayViewBinder.onViewCreated(view, onIndicatorSelected)
            return view
        }

        fun bindOverlayView(overlayView: View, position: Int) {
            overlayViewBinder.bind(overlayView, position)
        }

        fun inflateView(context: Context, @LayoutRes layoutId: Int, parent: ViewGroup?, attachToRoot: Boolean): View {
            return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot)
        }
    }
}

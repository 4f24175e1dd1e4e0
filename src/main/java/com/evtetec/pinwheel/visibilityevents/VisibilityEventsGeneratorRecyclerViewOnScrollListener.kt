package com.evtetec.pinwheel.visibilityevents

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * The meat of this component, the scroll listener that generates visibility events for registered views.
 */
public class VisibilityEventsGeneratorRecyclerViewOnScrollListener
constructor(
    computationScheduler: Scheduler,
    mainThreadScheduler: Scheduler
) : RecyclerView.OnScrollListener(), VisibilityEventsGeneratorRegistry {

    // One Rect reused for every view; it is only touched in gatherPipelineViewData.
    private val viewVisibleBounds: Rect = Rect()
    private val visibilityEventsPublisher: PublishSubject<VisibilityEvent> = PublishSubject.create()
    // Weak keys let a collected view drop out without being unregistered.
    private val registeredViews: MutableMap<View, RegisteredViewData> = WeakHashMap()
    private val onScrolledEventPublisher: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Pipeline of the scroll events is decomposed into two parts:
     * 1. On the background thread, the probing calculations occur. Registered views are checked for their height
     *      and what portion of the view is visible. These resulting events are event streams in their own right.
     * 2. On the main thread, we invoke callbacks if they exist and also organize a publisher which external
     *      consuming code can subscribe to directly to get all generated [VisibilityEvent] objects.
     */
    init {
        // The map runs on the thread calling onScrolled, so view sizes are read there; only the
        // percentage and state work moves to computationScheduler.
        onScrolledEventPublisher
            .map { gatherPipelineViewData() }
            .observeOn(computationScheduler)
            .flatMapIterable { it }
            .flatMap { pipelineViewData ->
                val viewVisiblePercent = viewVisiblePercent(pipelineViewData)
                // An unchanged percentage counts as not increased, e.g. 0.02 after 0.02 takes the
                // hiding branch.
                val visibilityPercentageIncreased = 0f < viewVisiblePercent - pipelineViewData.data.lastComputedVisiblePercent
                pipelineViewData.data.lastComputedVisiblePercent = viewVisiblePercent
                generateVisibilityEvent(pipelineViewData, viewVisiblePercent, visibilityPercentageIncreased)
                    ?.let { Observable.just(Pair(pipelineViewData.data.callbackRef, it)) }
                    ?: Observable.empty()
            }
            .observeOn(mainThreadScheduler)
            .doOnNext { pair ->
                if (pair.first != null) {
                    // The reference is null when no callback was given, and get() is null once it
                    // was collected; the event still reaches visibilityEvents().
                    pair.first!!.get()?.onVisibilityEvent(pair.second)
                }
            }
            .map { it.second }
            .subscribe(visibilityEventsPublisher)
    }

    /** Compiles the data required to compute the event off the main thread. */
    private fun gatherPipelineViewData() = registeredViews.entries.map { (view, data) ->
        PipelineViewData(data, view.height, viewVisibleHeight(view))
    }

    /**
     * Returns the visible height (not percentage, but number of pixels) of a view.
     * Returns 0 if the view is not visible.
     */
    private fun viewVisibleHeight(view: View) = if (!view.isAttachedToWindow || view.height == 0 || !view.getGlobalVisibleRect(viewVisibleBounds)) {
        // Detached, zero-height and off-screen views all count as 0 visible pixels.
        0
    } else {
        viewVisibleBounds.height()
    }

    /** Returns the visible portion of a view as a fraction (0 to 1). Returns 0 for views with no height. */
    private fun viewVisiblePercent(pipelineViewData: PipelineViewData) = if (0f < pipelineViewData.height) {
        // For example 200 visible of 400 pixels gives 0.5.
        pipelineViewData.visibleHeight.toFloat() / pipelineViewData.height
    } else {
        0f
    }

    /**
     * The final piece of the pipeline which decides what events to send by looking at the visible percentage
     * of the registered view.
     */
    private fun generateVisibilityEvent(pipelineViewData: PipelineViewData, visiblePercent: Float, visibilityPercentageIncreased: Boolean) = when {
        // Order matters: the 0.999 check must come before the 0.5 check, or a fully visible view
        // would only be treated as over half.
        visiblePercent < 0.05f -> onAboveVisibleThreshold(pipelineViewData.data, false)
        visiblePercent < 0.5f -> onBelowHalfVisible(pipelineViewData.data)
        0.999f < visiblePercent -> onAboveVisibleFullThreshold(pipelineViewData.data)
        0.5f <= visiblePercent -> onAboveHalfVisible(pipelineViewData.data)
        else -> null
    }

    /** Below 5% visibility; the direction of the change decides between becoming visible and becoming hidden. */
    private fun onAboveVisibleThreshold(data: RegisteredViewData, visibilityPercentageIncreased: Boolean) = if (visibilityPercentageIncreased && data.moveToState(VisibilityState.VISIBLE_BELOW_50).isIncreasing()) {
        // Only taken when an increase is passed in; generateVisibilityEvent passes none below 5%,
        // so a rise from 0 to 0.03 stays INVISIBLE.
        VisibilityEvent.BecameVisible(data.id)
    } else if (!visibilityPercentageIncreased && data.moveToState(VisibilityState.INVISIBLE).isDecreasing()) {
        // Only a drop from a higher state reports BecameHidden; further drops while INVISIBLE
        // report nothing.
        VisibilityEvent.BecameHidden(data.id)
    } else {
        null
    }

    /** Below 50% yet at or above the 5% threshold is still a "visible" state. */
    private fun onBelowHalfVisible(data: RegisteredViewData) = data.moveToState(VisibilityState.VISIBLE_BELOW_50).let { transition ->
        when {
            // A drop from VISIBLE_ABOVE_50 or VISIBLE_FULL reports WentUnder50PctVisible, never
            // BecameVisible.
            transition.isIncreasing() && VisibilityState.INVISIBLE == transition.oldState -> VisibilityEvent.BecameVisible(data.id)
            transition.isDecreasing() -> VisibilityEvent.WentUnder50PctVisible(data.id)
            else -> null
        }
    }

    /** Transition to above 50% visible. */
    private fun onAboveHalfVisible(data: RegisteredViewData): VisibilityEvent? = if (data.moveToState(VisibilityState.VISIBLE_ABOVE_50).isIncreasing()) {
        VisibilityEvent.WentOver50PctVisible(data.id)
    } else {
        null
    }

    /** Transition to above 99.9% visible. */
    private fun onAboveVisibleFullThreshold(data: RegisteredViewData): VisibilityEvent? = data.moveToState(VisibilityState.VISIBLE_FULL).let { transition ->
        if (VisibilityState.VISIBLE_ABOVE_50.isGreaterThan(transition.oldState)) {
            // A jump from below half reports WentOver50PctVisible, since full implies over half; a
            // jump from INVISIBLE reports no BecameVisible.
            VisibilityEvent.WentOver50PctVisible(data.id)
        } else {
            null
        }
    }

    /** The entry point, this method is called by Android Framework on scroll, we decouple this by sending an event to our pipeline. */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a tick is sent; views are measured when the pipeline maps it.
        onScrolledEventPublisher.onNext(Unit)
    }

    override fun registerForVisibilityEvents(view: View, id: Any, callback: VisibilityEventsCallback?) {
        // Registering the same view again replaces its id and callback and resets it to INVISIBLE
        // at 0%.
        registeredViews[view] = RegisteredViewData(id, callback, VisibilityState.INVISIBLE, 0f)
    }

    override fun unregisterFromVisibilityEvents(view: View) {
        // Removing a view that was never registered does nothing.
        registeredViews.remove(view)
    }

    /** Hook into the resulting [VisibilityEvent] objects generated by this component. */
    public fun visibilityEvents(): Observable<VisibilityEvent> = visibilityEventsPublisher.hide()
}

package com.evtetec.webapp.core.lifecycle

import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.LifecycleEventRelay
import com.evtetec.mvi.relay.LifecycleEvent
import com.evtetec.webapp.core.DismissEvent
import com.evtetec.webapp.core.RefreshEvent
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Emits true/false when a fragment becomes visible and invisible.
 */
class FragmentVisibilityChangedEvents @Inject constructor(
    private val lifecycleEventRelay: LifecycleEventRelay,
    private val systemEventRelay: EventRelay
) {

    /**
     * Returns an [Observable] that emits `true` when the fragment is started and the barrier state allows it,
     * then `false` when hidden. Only changes are emitted and the first value is skipped.
     */
    fun events(): Observable<Boolean> {
        // Start maps to true and Stop to false; other lifecycle events are dropped.
        val fragmentVisibility = lifecycleEventRelay
            .asObservable()
            .filter { it == LifecycleEvent.Start || it == LifecycleEvent.Stop }
            .map { it == LifecycleEvent.Start }

        // Refresh shows and Dismiss hides. Seeded with true so fragment visibility alone drives
        // the output until one of these arrives.
        val barrierStateMachine = systemEventRelay
            .asObservable()
            .filter { it == RefreshEvent || it == DismissEvent }
            .map { it == RefreshEvent }
            .startWith(true)

        // combineLatest waits for both streams, so nothing is emitted before the first Start or
        // Stop; skip(1) then drops the first distinct result.
        return Observable
            .combineLatest(
                fragmentVisibility,
                barrierStateMachine,
                BiFunction<Boolean, Boolean, Boolean> { started, shown -> started && shown }
            )
            .distinctUntilChanged()
            .skip(1)
    }
}

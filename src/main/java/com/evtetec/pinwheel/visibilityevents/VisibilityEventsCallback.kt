package com.evtetec.pinwheel.visibilityevents

/**
 * Receives the [VisibilityEvent]s of one registered view.
 */
fun interface VisibilityEventsCallback {
    fun onVisibilityEvent(event: VisibilityEvent)
}

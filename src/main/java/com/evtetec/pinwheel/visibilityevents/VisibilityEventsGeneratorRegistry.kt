package com.evtetec.pinwheel.visibilityevents

import android.view.View

/**
 * Registry of views whose visibility changes produce [VisibilityEvent]s. PinwheelItemDefinition
 * accepts one optionally.
 */
interface VisibilityEventsGeneratorRegistry {

    fun registerForVisibilityEvents(view: View, id: Any, callback: VisibilityEventsCallback? = null)

    fun unregisterFromVisibilityEvents(view: View)
}

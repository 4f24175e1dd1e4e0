package com.evtetec.telx.kochava

import com.kochava.base.Tracker

/**
 * [KochavaReceiverFunctions] implementation which can use the [Tracker] to store analytics events
 */
internal class KochavaDelegate : KochavaReceiverFunctions {

    override fun trackEvent(eventName: String, customData: Map<String, String>) {
        val event = Tracker.Event(eventName).apply {
            customData.forEach {
                // Entries with a blank key or a blank value are dropped silently; an empty map
                // sends the bare event.
                if (it.key.isNotBlank() && it.value.isNotBlank()) {
                    addCustom(it.key, it.value)
                }
            }
        }
        Tracker.sendEvent(event)
    }
}

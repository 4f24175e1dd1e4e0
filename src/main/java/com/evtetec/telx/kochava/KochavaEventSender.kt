/*
 * Builds a Kochava tracker event from a name and custom string data, then sends it.
 */
package com.evtetec.telx.kochava

import android.annotation.SuppressLint
import com.kochava.base.Tracker

class KochavaEventSender {
    @SuppressLint("CheckResult")
    fun sendEvent(eventName: String, customData: Map<String, String>) {
        val event = Tracker.Event(eventName)
        customData.entries.forEach {
            // Entries with a blank key or value are left out of the custom data.
            if (it.key.isNotBlank() && it.value.isNotBlank()) {
                event.addCustom(it.key, it.value)
            }
        }
        Tracker.sendEvent(event)
    }
}

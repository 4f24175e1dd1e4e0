package com.evtetec.telx.kochava

/**
 * What the Kochava side does: send one named event with its custom data.
 */
internal interface KochavaReceiverFunctions {
    fun trackEvent(eventName: String, customData: Map<String, String>)
}

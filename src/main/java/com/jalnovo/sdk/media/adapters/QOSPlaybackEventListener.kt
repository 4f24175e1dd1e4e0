/*
 * Declares a listener contract for QoS client data, named string events with a category, and QoE
 * event builders.
 */
package com.jalnovo.sdk.media.adapters

import com.jalnovo.sdk.media.BaseQosClientData
import com.jalnovo.sdk.media.qoe.QoEEventDataBuilder

interface QOSPlaybackEventListener {

    fun onEvent(event: BaseQosClientData)
    /**
     * Data defaults to null, so callers may pass only the event name and category.
     */
    fun postEvent(event: String, category: String, data: Any? = null)
    fun onQoEEvent(eventBuilder: QoEEventDataBuilder)
}

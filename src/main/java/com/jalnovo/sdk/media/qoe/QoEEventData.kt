package com.jalnovo.sdk.media.qoe

/**
 * Representation of Quality of Experience (QoE) Event Data.
 */
interface QoEEventData {
    /**
     * A dictionary representing QoE data items.
     */
    val data: Map<String, Any>

    /**
     * The version of the Event Schema related to the QoE data contained in the `data` dictionary.
     */
    val eventSchemaVersion: String

    /**
     * A dictionary representing QoS Event data items.
     */
    val qos: Map<String, Any>?
}

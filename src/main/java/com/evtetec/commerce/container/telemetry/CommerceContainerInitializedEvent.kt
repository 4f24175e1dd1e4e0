package com.evtetec.commerce.container.telemetry

import com.evtetec.telx.Event2

/**
 * Sent once the commerce container has been initialized and starts evaluating its flow.
 */
object CommerceContainerInitializedEvent : Event2

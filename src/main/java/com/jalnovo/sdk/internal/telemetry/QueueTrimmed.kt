/*
 * A log event reporting that a queue over its limit was trimmed, with the number of removed
 * entries stored under deletedCount.
 */
package com.jalnovo.sdk.internal.telemetry

import com.jalvivik.core.logging.LogEvent

class QueueTrimmed(source: Any, deletedCount: Int) : LogEvent<Any>(
    source,
    "Queue was over limit and trimmed",
    mapOf("deletedCount" to deletedCount)
)

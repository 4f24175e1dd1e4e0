/*
 * Read-only telemetry policy: whether telemetry is disabled, a batch limit and replyAfterFallback.
 */
package com.jalnovo.sdk.internal.telemetry

interface TelemetryManagerPolicy {
	val disabled: Boolean
	val batchLimit: Int
	val replyAfterFallback: Long
}

package com.jalnovo.sdk.internal.telemetry

/**
 * Simple Result implementation holding either an item or an error.
 *
 **/

internal sealed class TaskResponse<T> {
    /**
     * Success holds the produced item. Failure holds the throwable instead of throwing it.
     */
    class Success<T>(val item: T) : TaskResponse<T>()
    class Failure<T>(val error: Throwable) : TaskResponse<T>()
}

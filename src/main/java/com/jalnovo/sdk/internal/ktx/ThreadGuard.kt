package com.jalnovo.sdk.internal.ktx

/** Runs blocking work only off the main thread. */
interface ThreadGuard {
    /** Runs [function] and returns its result; on the main thread it throws instead. */
    fun <T> withMainThreadGuard(function: () -> T): T
}

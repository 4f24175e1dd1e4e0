/*
 * Runs a function on the caller's thread, but throws NetworkOnMainThreadException first if that
 * thread is the main looper's thread.
 */
package com.jalnovo.sdk.internal.core.ktx

import android.os.Looper
import android.os.NetworkOnMainThreadException
import com.jalnovo.sdk.internal.ktx.ThreadGuard
import javax.inject.Inject

internal class DefaultThreadGuard @Inject constructor() : ThreadGuard {

    /**
     * Without a main looper the comparison is with null and is false.
     */
    private val Thread.isMainThread
        get() = this == Looper.getMainLooper()?.thread

    override fun <T> withMainThreadGuard(function: () -> T): T {
        Thread.currentThread().apply {
            if (isMainThread) throw NetworkOnMainThreadException()
        }
        return function()
    }
}

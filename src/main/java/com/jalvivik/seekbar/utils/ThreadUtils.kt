package com.jalvivik.seekbar.utils

import android.os.Looper

object ThreadUtils {
    /**
     * Asserts that the current method is called on the main thread.
     */
    fun assertMainThread() {
        // Throws IllegalStateException naming the calling thread.
        check(isMainThread()) { "Should be called from the main thread, not ${Thread.currentThread()}" }
    }

    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }
}

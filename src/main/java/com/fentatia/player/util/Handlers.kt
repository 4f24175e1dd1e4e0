/*
 * Compares the current thread with the main looper's thread; check throws IllegalStateException
 * when the caller is on the wrong one.
 */
package com.fentatia.player.util

import android.os.Looper

fun isMainThread() = Looper.getMainLooper().thread == Thread.currentThread()

fun checkNotMainThread() {
    check(!isMainThread()) { "Should not be called from the main thread" }
}

fun checkMainThread() {
    check(isMainThread()) { "Should be called from the main thread, not ${Thread.currentThread()}" }
}

/*
 * Logging helpers that test Log.isLoggable for a tag before building the message, so the message
 * lambda runs only when that level is enabled for the tag. Each level has a plain overload and a
 * throwable overload. They are all inline, so the lambda adds no allocation, and they all send the
 * built text to Timber. The tag is not passed on to Timber; it only gates the call, after apiSafe
 * shortens it.
 */
package com.fentatia.player.util

import android.os.Build
import android.util.Log
import timber.log.Timber

object LazyLoggable {
    /**
     * APIs below 26 don't handle tags longer than 23 chars. Truncate it so lines don't get dropped.
     */
    fun String.apiSafe(): String {
        val MAX_LOG_TAG_LENGTH = 23
        // Example: a 30-character tag on API 25 becomes its first 23 characters, while on API 26
        // or later it is returned unchanged.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && length > MAX_LOG_TAG_LENGTH) take(MAX_LOG_TAG_LENGTH) else this
    }

    /** Called as LazyLoggable.apiSafe(TAG) by the Kotlin delegates. */
    @JvmName("apiSafeTag")
    fun apiSafe(tag: String): String = tag.apiSafe()

    /**
     * By default Log.isLoggable allows INFO and above unless the tag's level is raised through
     * system properties, so verbose and debug calls are usually skipped.
     */
    inline fun v(tag: String, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.VERBOSE))
            Timber.v(block())
    }

    inline fun v(tag: String, throwable: Throwable, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.VERBOSE))
            Timber.v(throwable, block())
    }

    inline fun d(tag: String, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.DEBUG))
            Timber.d(block())
    }

    inline fun d(tag: String, throwable: Throwable, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.DEBUG))
            Timber.d(throwable, block())
    }

    inline fun i(tag: String, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.INFO))
            Timber.i(block())
    }

    inline fun i(tag: String, throwable: Throwable, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.INFO))
            Timber.i(throwable, block())
    }

    inline fun w(tag: String, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.WARN))
            Timber.w(block())
    }

    inline fun w(tag: String, throwable: Throwable, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.WARN))
            Timber.w(throwable, block())
    }

    inline fun e(tag: String, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.ERROR))
            Timber.e(block())
    }

    inline fun e(tag: String, throwable: Throwable, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.ERROR))
            Timber.e(throwable, block())
    }

    inline fun wtf(tag: String, block: () -> String) {
        // Gated on ERROR because Log has no separate wtf level.
        if (Log.isLoggable(tag.apiSafe(), Log.ERROR))
            Timber.wtf(block())
    }

    inline fun wtf(tag: String, throwable: Throwable, block: () -> String) {
        if (Log.isLoggable(tag.apiSafe(), Log.ERROR))
            Timber.wtf(throwable, block())
    }
}

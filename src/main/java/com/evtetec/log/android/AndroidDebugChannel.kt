/*
 * Forwards each of the three Channel overloads unchanged to Timber at debug priority, so what
 * appears depends entirely on the Timber trees that are planted.
 */
package com.evtetec.log.android

import com.evtetec.log.Channel
import timber.log.Timber

/**
 * Android specific channel implementation for debug messages.
 */
internal class AndroidDebugChannel : Channel {
    override fun invoke(message: String) {
        Timber.d(message)
    }

    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }

    override fun invoke(throwable: Throwable, message: String) {
        Timber.d(throwable, message)
    }
}

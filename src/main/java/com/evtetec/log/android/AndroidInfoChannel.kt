/*
 * Forwards each of the three Channel overloads unchanged to Timber at info priority, so what
 * appears depends entirely on the Timber trees that are planted.
 */
package com.evtetec.log.android

import com.evtetec.log.Channel
import timber.log.Timber

/**
 * Android specific channel implementation for informational messages.
 */
internal class AndroidInfoChannel : Channel {
    override fun invoke(message: String) {
        Timber.i(message)
    }

    override fun invoke(throwable: Throwable) {
        Timber.i(throwable)
    }

    override fun invoke(throwable: Throwable, message: String) {
        Timber.i(throwable, message)
    }
}

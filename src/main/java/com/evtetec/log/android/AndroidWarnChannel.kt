/*
 * Forwards each of the three Channel overloads unchanged to Timber at warn priority, so what
 * appears depends entirely on the Timber trees that are planted.
 */
package com.evtetec.log.android

import com.evtetec.log.Channel
import timber.log.Timber

/**
 * Android specific channel implementation for warning messages.
 */
internal class AndroidWarnChannel : Channel {
    override fun invoke(message: String) {
        Timber.w(message)
    }

    override fun invoke(throwable: Throwable) {
        Timber.w(throwable)
    }

    override fun invoke(throwable: Throwable, message: String) {
        Timber.w(throwable, message)
    }
}

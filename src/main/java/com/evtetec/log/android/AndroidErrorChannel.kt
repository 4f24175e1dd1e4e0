/*
 * Forwards each of the three Channel overloads unchanged to Timber at error priority, so what
 * appears depends entirely on the Timber trees that are planted.
 */
package com.evtetec.log.android

import com.evtetec.log.Channel
import timber.log.Timber

/**
 * Android specific channel implementation for error messages.
 */
internal class AndroidErrorChannel : Channel {
    override fun invoke(message: String) {
        Timber.e(message)
    }

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun invoke(throwable: Throwable, message: String) {
        Timber.e(throwable, message)
    }
}

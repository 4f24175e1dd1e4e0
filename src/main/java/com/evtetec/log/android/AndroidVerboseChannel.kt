/*
 * Forwards every Channel overload unchanged to Timber at verbose priority; with no tree planted,
 * Timber drops the message.
 */
package com.evtetec.log.android

import com.evtetec.log.Channel
import timber.log.Timber

internal class AndroidVerboseChannel : Channel {
    override fun invoke(message: String) {
        Timber.v(message)
    }

    override fun invoke(throwable: Throwable) {
        Timber.v(throwable)
    }

    override fun invoke(throwable: Throwable, message: String) {
        Timber.v(throwable, message)
    }
}

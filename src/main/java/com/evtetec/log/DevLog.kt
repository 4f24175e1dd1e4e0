package com.evtetec.log

import com.evtetec.log.android.AndroidLogger

/**
 * Developer log entry point: `DevLog.debug("message")`, `DevLog.warn(throwable, "message")`.
 *
 * The channels come from an [AndroidLogger], built on first use, so each level ends up in Timber
 * at the matching priority.
 */
object DevLog {

    private val channels: DevLogChannels by lazy { AndroidLogger() }

    val error: Channel
        get() = channels.errorChannel

    val warn: Channel
        get() = channels.warnChannel

    val info: Channel
        get() = channels.infoChannel

    val debug: Channel
        get() = channels.debugChannel

    val verbose: Channel
        get() = channels.verboseChannel
}

/*
 * Wraps android.util.Log behind one process-wide switch: debug and verbose calls are dropped
 * unless cmConfigureLog(true) has been called, while info, warn, error and wtf calls always log.
 * Tags are built by adding a fixed prefix to a name and cutting the name short so the tag stays
 * within the 23-character limit.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor

import android.util.Log

private const val LOG_PREFIX = "espn_"
private const val LOG_PREFIX_LENGTH = LOG_PREFIX.length
private const val MAX_LOG_TAG_LENGTH = 23

/**
 * Volatile so a change made by cmConfigureLog on one thread is seen by logging calls on other
 * threads.
 */
@Volatile
private var sDebug = false

fun cmConfigureLog(status: Boolean) {
    sDebug = status
}

fun cmLogD(tag: String, message: String) {
    if (sDebug) {
        Log.d(tag, message)
    }
}

fun cmLogE(tag: String, message: String) {
    Log.e(tag, message)
}

fun cmLogI(tag: String, message: String) {
    Log.i(tag, message)
}

fun cmLogV(tag: String, message: String) {
    if (sDebug) {
        Log.v(tag, message)
    }
}

fun cmLogW(tag: String, message: String) {
    Log.w(tag, message)
}

fun cmLogWTF(tag: String, message: String) {
    Log.wtf(tag, message)
}

fun cmMakeLogTag(str: String): String {

    // The prefix is 5 characters, so names longer than 18 are cut. For example, a 30-character
    // name keeps its first 17 characters and gives a 22-character tag. An 18-character name is
    // kept whole and gives 23.
    return if (str.length > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
        LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1)
    } else LOG_PREFIX + str
}

fun cmLogE(tag: String, message: String, cause: Throwable) {
    Log.e(tag, message, cause)
}

fun cmLogI(tag: String, message: String, cause: Throwable) {
    Log.i(tag, message, cause)
}

fun cmLogW(tag: String, message: String, cause: Throwable) {
    Log.w(tag, message, cause)
}

fun cmLogWTF(tag: String, message: String, cause: Throwable) {
    Log.wtf(tag, message, cause)
}

fun cmLogD(tag: String, message: String, cause: Throwable) {
    if (sDebug) {
        Log.d(tag, message, cause)
    }
}

fun cmLogV(tag: String, message: String, cause: Throwable) {
    if (sDebug) {
        Log.v(tag, message, cause)
    }
}

fun cmMakeLogTag(cls: Class<*>): String {
    return cmMakeLogTag(cls.simpleName)
}

package com.fentatia.player

import io.reactivex.Observer

import java.util.logging.Level

import timber.log.Timber

/**
 * Logging must be enabled when debugging issues with onNext by setting
 * logLevel, e.g. to Level.ALL
 */
private const val TAG = "PlayerEvents"
var logLevel: Level = Level.OFF
/**
 * @param message passed into the method to identify which log line.
 * @param t the value passed into [Observer.onNext]
 * @param level the [java.util.logging.Level] of this log line
 *
 * Wraps Observer's onNext method with logic for logging
 */
fun <T: Any> Observer<T>.onNextLogged(message: String, t: T, level: Level = Level.INFO) {
    // OFF has the highest level value, so by default no standard level passes and nothing is
    // logged.
    if (logLevel.intValue() <= level.intValue()) {
        if (t == PlayerEvents.VOID) {
            Timber.tag(TAG).i(message)
        } else {
            Timber.tag(TAG).i("$message $t")
        }
    }
    // The value is emitted whether or not it was logged.
    onNext(t)
}

fun <T: Any> Observer<T>.onNextLoggedFine(message: String, t: T) {
    onNextLogged(message, t, Level.FINE)
}

/*
 * Fails a Single with IllegalStateException when its value fails the predicate, building the
 * message from that value.
 */
package com.evtetec.extension.rx

import io.reactivex.Single

fun <T> Single<T>.check(predicate: (T) -> Boolean, message: (T) -> String = { "Check failed." }): Single<T> {
    return flatMap {
        if (predicate(it)) {
            Single.just(it)
        } else {
            Single.error(IllegalStateException(message(it)))
        }
    }
}

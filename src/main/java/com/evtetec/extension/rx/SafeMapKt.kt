package com.evtetec.extension.rx

import io.reactivex.Observable

/**
 * Flat-maps each item to an inner Observable without letting one item's failure end the outer
 * stream. Errors from the inner stream and exceptions thrown while building it both go to onError,
 * and that item emits nothing.
 */
fun <T, R> Observable<T>.safeFlatMap(
    source: T.() -> Observable<R>,
    onError: (Throwable) -> Unit
) = flatMap { item ->
        try {
            source(item).onErrorComplete(onError)
        } catch (throwable: Throwable) {
            // A synchronous throw while building the inner stream is reported here and replaced by
            // an empty stream, so other items keep flowing.
            onError(throwable)
            Observable.empty<R>()
        }
    }

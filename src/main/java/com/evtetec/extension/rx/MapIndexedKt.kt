/*
 * Maps each Observable item together with its zero-based position, passing the index and then the
 * item to the mapper.
 */
package com.evtetec.extension.rx

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * zipWith pairs the items with a counting Flowable. The ERROR strategy signals
 * MissingBackpressureException instead of buffering when the downstream falls behind. Example:
 * items a, b give mapper(0, a), then mapper(1, b).
 */
fun <I, O> Observable<I>.mapIndexed(mapper: BiFunction<Int, I, O>) =
    toFlowable(BackpressureStrategy.ERROR)
        .zipWith(Flowable.fromIterable(0..Int.MAX_VALUE)) { item, index -> mapper.apply(index, item) }
        .toObservable()

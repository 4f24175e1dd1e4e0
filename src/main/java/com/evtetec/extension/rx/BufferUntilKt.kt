/*
 * Holds each item of a Flowable until a given Completable completes, then releases the items in
 * their original order.
 */
package com.evtetec.extension.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * cache subscribes to the Completable once and replays its outcome to every item. If the
 * Completable errors, that error fails the whole stream.
 */
fun <R> Flowable<R>.bufferUntil(completable: Completable) = completable.cache().let { completable ->
    compose { it.concatMapSingle { completable.andThen(Single.just(it)) } }
}

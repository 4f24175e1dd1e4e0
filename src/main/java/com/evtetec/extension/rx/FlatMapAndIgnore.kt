/*
 * Runs a dependent Single or Completable on each value, then re-emits the original value. Inner
 * errors still propagate.
 */
package com.evtetec.extension.rx

import io.reactivex.Completable
import io.reactivex.Single

fun <T> Single<T>.flatMapAndIgnore(block: (T) -> Single<*>): Single<T> {
    return this.flatMap { t -> block(t).map<T> { t } }
}

fun <T> Single<T>.flatMapAndRetain(block: (T) -> Completable): Single<T> {
    return this.flatMap { block(it).andThen(Single.just(it)) }
}

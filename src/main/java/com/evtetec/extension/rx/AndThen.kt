/*
 * Runs a lazily wrapped action or callable only after the receiver completes. If the receiver
 * errors, the follow-up never runs.
 */
package com.evtetec.extension.rx

import io.reactivex.Completable
import io.reactivex.Single

fun Completable.andThenCompletable(action: () -> Unit): Completable {
    return this.andThen(Completable.fromAction(action))
}

fun <T> Completable.andThenSingle(callable: () -> T): Single<T> {
    return this.andThen(Single.fromCallable(callable))
}

/*
 * Wraps plain values into single-item RxJava sources, where the Nullable variants give an empty
 * source for null, and turns a no-argument function into a Single that calls it when subscribed.
 */
package com.evtetec.extension.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlin.reflect.KFunction0

fun<T : Any> T.toFlowable() : Flowable<T> { return Flowable.just(this) }

fun<T : Any> T?.toFlowableNullable() : Flowable<T> = this?.toFlowable() ?: Flowable.empty()

fun<T : Any> T.toObservable() : Observable<T> { return Observable.just(this) }

fun<T : Any> T?.toObservableNullable() : Observable<T> = this?.toObservable() ?: Observable.empty()

fun<T : Any> T.toMaybe() : Maybe<T> { return Maybe.just(this) }

fun<T : Any> T.toSingle() : Single<T> { return Single.just(this) }

fun<T : Any> Completable.toMaybe(value: T) : Maybe<T> = this.andThen(Maybe.just(value))

fun<T : Any> T?.toMaybeNullable() : Maybe<T> = this?.toMaybe() ?: Maybe.empty()

/**
 * Without a scheduler the Single calls the function on the subscribing thread; subscribeOn is
 * applied only when one is passed.
 */
fun<T> KFunction0<T>.toSingleFromCallable(subscribeOn : Scheduler? = null) : Single<T> {
    val singleObservable = Single.fromCallable { this() }
    return subscribeOn?.let {
        singleObservable.subscribeOn(subscribeOn)
    } ?: singleObservable
}

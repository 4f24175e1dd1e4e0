package com.evtetec.extension.rx

import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The T: Any bound keeps the receiver non-null, as Maybe.just requires.
 */
fun <T: Any> T.justMaybe(): Maybe<T> = Maybe.just(this)
fun <T: Any> T.justObservable(): Observable<T> = Observable.just(this)

/**
 * Call form of Observable.just for a single item.
 */
fun <T: Any> just(item: T): Observable<T> = Observable.just(item)

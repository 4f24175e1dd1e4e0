/*
 * Adds an extension that hands this Observable, another one and a combiner to
 * Observable.combineLatest.
 */
package com.evtetec.extension.rx

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

fun <T : Any, U : Any, R : Any> Observable<T>.combineLatest2(
    other: Observable<U>,
    function: BiFunction<T, U, R>
): Observable<R> {
    return Observable.combineLatest(this, other, function)
}

/*
 * Merges with Observable.never() so the result never completes, though errors still pass.
 */
package com.evtetec.extension.rx

import io.reactivex.Observable

fun <T: Any> Observable<T>.mergeWithNever(): Observable<T> {
    return mergeWith(Observable.never())
}

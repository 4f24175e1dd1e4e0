package com.evtetec.extension.rx

import io.reactivex.Observable

/**
 * Passes an error to the callback and then ends the stream normally instead of failing it.
 */
fun <T> Observable<T>.onErrorComplete(onError: (Throwable) -> Unit = {}) =
    doOnError(onError).onErrorResumeNext(Observable.empty())

/*
 * Builds a Single whose block's thrown exceptions go to the emitter through tryOnError instead of
 * escaping create.
 */
@file:JvmName("SingleKt")

package com.evtetec.util.rx

import io.reactivex.Single
import io.reactivex.SingleEmitter

fun <T: Any> createSingleErrorSafe(block:(single: SingleEmitter<T>) -> Unit): Single<T> {
    return Single.create {
        try {
            block.invoke(it)
        } catch (exception: Throwable) {
            it.tryOnError(exception)
        }
    }
}

/*
 * Adds an extension that runs a lambda after this Completable completes.
 */
package com.evtetec.extension.rx

import io.reactivex.Completable

fun Completable.andThenAction(action: () -> Unit): Completable {
    return andThen(Completable.fromAction(action))
}

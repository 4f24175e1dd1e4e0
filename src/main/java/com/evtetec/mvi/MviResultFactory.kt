/*
 * Turns one action into an Observable stream of zero or more results.
 */
package com.evtetec.mvi

import io.reactivex.Observable

interface MviResultFactory<A : MviAction, R : MviResult> {
    fun create(action: A): Observable<R>
}

/*
 * Turns one intent into a stream of zero or more results.
 */
package com.evtetec.mvi

import io.reactivex.Observable

interface MviIntentProcessor<I : MviIntent, R : MviResult> {
    fun process(intent: I): Observable<R>
}

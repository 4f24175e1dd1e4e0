/*
 * Takes intents through accept and streams view states paired with optional side effects.
 */
package com.evtetec.mvi

import io.reactivex.Observable

interface MviModel<I : MviIntent, S : MviViewState> {
    fun states(): Observable<Pair<S, MviSideEffect?>>
    fun accept(intent: I)
    fun stop()
}

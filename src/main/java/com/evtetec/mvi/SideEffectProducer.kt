/*
 * Declared as a fun interface, so a Kotlin lambda can serve as a producer.
 */
package com.evtetec.mvi

fun interface SideEffectProducer<R : MviResult, S : MviViewState> {
    fun produce(result: R, currentViewState: S, nextViewState: S): MviSideEffect?
}

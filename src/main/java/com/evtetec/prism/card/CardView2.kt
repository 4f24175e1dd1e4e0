/*
 * Turns a Card into a stream of ComponentAction events; release defaults to a no-op.
 */
package com.evtetec.prism.card

import io.reactivex.Observable

interface CardView2<in T : Card2> {
    fun release() {}

    fun observeEvents(cardData: Card<T>): Observable<ComponentAction>
}

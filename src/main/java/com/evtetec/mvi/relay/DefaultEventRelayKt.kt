/*
 * Reified shortcut for events(Class), filtering a relay's stream to type T.
 */
@file:JvmName("DefaultEventRelayKt")

package com.evtetec.mvi.relay

import io.reactivex.Observable

inline fun <reified T> MviEventRelay<in T>.eventsOfType(): Observable<T> {
    return events(T::class.java)
}

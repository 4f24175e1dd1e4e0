/*
 * Base type for card personalization; the only State variant, Value, holds nullable data.
 */
package com.evtetec.prism.card.personalization

interface Personalization {
    sealed class State<T> {
        data class Value<T>(
            val data: T?
        ) : State<T>()
    }
}

package com.evtetec.core

/**
 * Turns a [T] into an [R].
 */
fun interface TypeAdapter<T, R> {
    fun adapt(value: T): R
}

/**
 * A pair of adapters: [to] maps T to R, and [from] maps R back to T.
 */
interface TypeTranslator<T, R> {
    val to: TypeAdapter<T, R>
    val from: TypeAdapter<R, T>
}

@file:JvmName("SimpleOptionalKt")

package com.evtetec.util

fun <T> T.toOptional(): SimpleOptional<T> = SimpleOptional(this)

/**
 * Typed as T? so the wrapped null fits any type; two empties are equal.
 */
fun <T> emptySimpleOptional(): SimpleOptional<T?> = SimpleOptional(null)

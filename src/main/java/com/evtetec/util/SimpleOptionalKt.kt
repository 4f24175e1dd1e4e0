@file:JvmName("SimpleOptionalKt")

package com.evtetec.util

fun <T> T.toOptional(): SimpleOptional<T> = SimpleOptional(this)

/**
 * The wrapped value is null whatever T is, so the empty optional fits any type; two empties are
 * equal.
 */
fun <T> emptySimpleOptional(): SimpleOptional<T> = SimpleOptional(null)

/*
 * Returns a new map with the entry added when its value is non-null, else the receiver unchanged.
 */
package com.jalnovo.sdk.internal.sugar

import kotlin.Pair

internal fun <T, U> Map<T, U>.plusIfNotNull(pair: Pair<T, U?>): Map<T, U> {
	val (first, second) = pair

	return second?.let { plus(first to second) } ?: this
}

internal fun <T, U> Map<T, U>.plusIfNotNull(key: T, value: U?): Map<T, U> {
	return plusIfNotNull(key to value)
}

package com.fentatia.sdk4.internal.sugar

import kotlin.Pair

// Adds the pair only when its value is non-null; otherwise returns the map unchanged
fun <T, U> Map<T, U>.plusIfNotNull(pair: Pair<T, U?>) =
    pair.second?.let { plus(pair.first to it) } ?: this

/**
 * A non-null value replaces any existing entry for the key; a null value leaves the map unchanged.
 */
fun <T, U> Map<T, U>.plusIfNotNull(key: T, value: U?) = plusIfNotNull(key to value)

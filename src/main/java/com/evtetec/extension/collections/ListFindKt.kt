package com.evtetec.extension.collections

// Returns the element right after the first one matching the predicate, or null if there is none.
fun <T : Any> List<T>.firstOrNullMatching(predicate: T.() -> Boolean): T? =
    indexOfFirst(predicate).inc().takeIf { it in 1 until size }?.let { get(it) }

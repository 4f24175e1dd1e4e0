package com.evtetec.extension.collections

/**
 * Similar to as [indexOfFirst] but returns the first item _after_ the one identified by the [predicate]
 *
 * @return first item after an item satisfying the [predicate], or `null` if either the item isn't found
 * or the item is the last in the list.
 */
fun <T> List<T>.firstAfter(predicate: (T) -> Boolean): T? {
    // When nothing matches, -1 becomes 0 and fails the range check. A match on the last item gives
    // size: for [a, b, c] matching c, index is 3, so the result is null.
    val index = indexOfFirst(predicate) + 1
    return if (index in 1 until size) get(index) else null
}

/**
 * Similar to as [indexOfFirst] but returns the first item _after_ the specified [item]
 *
 * @return first item after the [item] if it exists, or `null` if either the item isn't found
 * or the item is the last in the list.
 */
fun <T> List<T>.firstAfter(item: T): T? {
    // Matches by ==, so only the first equal item counts.
    return this.firstAfter { it == item }
}

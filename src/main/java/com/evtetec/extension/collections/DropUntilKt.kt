/*
 * Returns the list from the first element equal to the argument onward, inclusive, or an empty
 * list if there is no such element.
 */
package com.evtetec.extension.collections

fun <T> List<T>.dropUntil(t: T): List<T> {
    var elementFound = false
    // For each element, onEach sets the flag before dropWhile checks it. Once dropWhile stops
    // dropping it never checks again, so later elements that reset the flag are still kept.
    // Example: [1,2,3,2].dropUntil(2) gives [2,3,2].
    return this.asSequence()
        .onEach { elementFound = it == t }
        .dropWhile { !elementFound }
        .toList()
}

/*
 * Builds a lazy sequence in which only the first element matching the predicate is swapped for the
 * replacement. replaceFirst adapts a parameter-style predicate to the receiver-style one. Example:
 * [1,2,2] with replacement 9 and the predicate "equals 2" gives [1,9,2].
 */
package com.evtetec.extension.collections

fun <T> Iterable<T>.replacingFirst(replacement: T, predicate: T.() -> Boolean): Sequence<T> = Sequence {
    // The flag is created inside the Sequence factory, so each new iteration starts with nothing
    // replaced and the sequence can be walked again.
    var found = false
    asSequence().map {
        if (!found && it.predicate()) {
            found = true
            replacement
        } else
            it
    }.iterator()
}

/**
 * [replacingFirst] with the predicate taking the element as its parameter.
 */
fun <T> Iterable<T>.replaceFirst(replacement: T, predicate: (T) -> Boolean): Sequence<T> =
    replacingFirst(replacement) { predicate(this) }

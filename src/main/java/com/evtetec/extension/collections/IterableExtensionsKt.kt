/*
 * Runs sequence operations lazily over an Iterable and hands the result back as an Iterable;
 * mapAsIterable applies a receiver-style mapping this way.
 */
package com.evtetec.extension.collections

fun <T, R> Iterable<T>.asIterable(block: Sequence<T>.() -> Sequence<R>): Iterable<R> =
    block(asSequence()).asIterable()

fun <T, R> Iterable<T>.mapAsIterable(block: T.() -> R) = asIterable { map(block) }

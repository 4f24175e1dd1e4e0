/*
 * Turns a nullable collection into a sequence, treating null as an empty sequence.
 */
package com.evtetec.extension.collections

fun <T, C : Collection<T>> C?.asSequenceOrEmpty(): Sequence<T> = this?.asSequence() ?: emptySequence()

/*
 * Turns nullable values, collections and maps into sequences, mapping null to an empty sequence
 * instead of failing.
 */
package com.evtetec.extension.collections

import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence
import kotlin.sequences.sequenceOf

fun <T : Any> T?.asSequenceSingleItem(): Sequence<T> {
    return if (this != null) sequenceOf(this) else emptySequence()
}

fun <T, C : Collection<T>> C?.asSequenceOrEmpty(): Sequence<T> {
    return this?.asSequence() ?: emptySequence()
}

fun <K, V> Map<out K, V>?.asSequenceOrEmpty(): Sequence<Map.Entry<K, V>> {
    // A null map gives a null entry set, and the collection overload turns that into an empty
    // sequence.
    return this?.entries.asSequenceOrEmpty()
}

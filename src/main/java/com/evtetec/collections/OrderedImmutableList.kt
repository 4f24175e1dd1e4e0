/*
 * Builds ImmutableList and OrderedImmutableList values by wrapping lists in two private
 * SealedImmutableList subclasses, so these factories and extensions are the only way to obtain
 * them. The ordered builders sort by a Comparator or by natural order before wrapping, while the
 * unordered ones keep input order.
 */
package com.evtetec.collections

private class ImmutableListImpl<T>(backingList: List<T>): SealedImmutableList<T>(backingList)

private class OrderedImmutableListImpl<T>(backingList: List<T>): SealedImmutableList<T>(backingList), OrderedImmutableList<T>

fun <T> immutableListOf(vararg values: T): ImmutableList<T> =
    ImmutableListImpl(values.toList())

/**
 * The sort is stable, so values the comparator treats as equal keep their argument order.
 */
fun <T> orderedImmutableListOf(comparator: Comparator<T>, vararg values: T): OrderedImmutableList<T> =
    values.toOrderedImmutableList(comparator)

fun <T: Comparable<T>> orderedImmutableListOf(vararg values: T): OrderedImmutableList<T> =
    values.toOrderedImmutableList()

// ImmutableList helpers
fun <T> Sequence<T>.toImmutableList(): ImmutableList<T> = ImmutableListImpl(toList())

fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> = ImmutableListImpl(toList())

fun <T> emptyImmutableList(): ImmutableList<T> = ImmutableListImpl(emptyList())

/**
 * Returns a new unordered list even when the receiver is an OrderedImmutableList, because the
 * result is built with toImmutableList.
 */
operator fun <T> ImmutableList<T>.plus(element: T): ImmutableList<T> = asSequence().plus(element).toImmutableList()

// OrderedImmutableList helpers
fun <T> Sequence<T>.toOrderedImmutableList(comparator: Comparator<T>): OrderedImmutableList<T> =
    OrderedImmutableListImpl(sortedWith(comparator).toList())

/**
 * The sequence is sorted into a new List by toList before it is wrapped.
 */
fun <T: Comparable<T>> Sequence<T>.toOrderedImmutableList(): OrderedImmutableList<T> =
    OrderedImmutableListImpl(sorted().toList())

fun <T> Iterable<T>.toOrderedImmutableList(comparator: Comparator<T>): OrderedImmutableList<T> =
    OrderedImmutableListImpl(sortedWith(comparator))

fun <T: Comparable<T>> Iterable<T>.toOrderedImmutableList(): OrderedImmutableList<T> =
    OrderedImmutableListImpl(sorted())

fun <T> Array<out T>.toOrderedImmutableList(comparator: Comparator<T>): OrderedImmutableList<T> =
    OrderedImmutableListImpl(sortedWith(comparator))

fun <T: Comparable<T>> Array<out T>.toOrderedImmutableList(): OrderedImmutableList<T> =
    OrderedImmutableListImpl(sorted())

fun <T> emptyOrderedImmutableList(): OrderedImmutableList<T> = OrderedImmutableListImpl(emptyList())

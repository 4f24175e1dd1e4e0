package com.evtetec.collections

/**
 * A read-only view over a list that the helpers in this package copied, so nothing else holds
 * it. Equality, hashing and text are those of the backing list, as for any List.
 */
sealed class SealedImmutableList<T>(private val backingList: List<T>) : ImmutableList<T>, List<T> by backingList {

    override fun equals(other: Any?): Boolean = backingList == other

    override fun hashCode(): Int = backingList.hashCode()

    override fun toString(): String = backingList.toString()
}

/**
 * An [ImmutableList] whose elements are in comparator order.
 */
interface OrderedImmutableList<out T> : ImmutableList<T>

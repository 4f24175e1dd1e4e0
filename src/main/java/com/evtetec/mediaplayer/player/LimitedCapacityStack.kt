/*
 * Bounded stack backed by java.util.Stack; pop returns null instead of throwing when empty.
 */
package com.evtetec.mediaplayer.player

import java.util.Stack

internal class LimitedCapacityStack<E>(private val maximumCapacity: Int = -1) {

    private val stack = Stack<E>()

    fun pop(): E? = if (stack.isNotEmpty()) stack.pop() else null

    /**
     * Once size reaches maximumCapacity, the element is rejected with false; existing entries are
     * never evicted.
     */
    fun push(element: E): Boolean =
        if (stack.size < maximumCapacity) {
            stack.push(element)
            true
        } else {
            false
        }
}

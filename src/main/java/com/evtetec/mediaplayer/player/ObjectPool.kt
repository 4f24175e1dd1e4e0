package com.evtetec.mediaplayer.player

import java.util.Stack

/**
 * A stack-backed pool of reusable objects.
 */
class ObjectPool<E> constructor(val maxCapacity: Int) {

    private val pool: Stack<E> = Stack()


    /**
     * Returns null when the pool is empty instead of throwing.
     */
    fun acquire(): E? {
        return if (pool.isNotEmpty()) {
            pool.pop()
        } else null
    }

}

/*
 * Peeks at a stack, returning null rather than throwing when it is empty.
 */
package com.evtetec.extension.collections

import java.util.EmptyStackException
import java.util.Stack

inline fun <T> Stack<T>.safePeek(): T? {
    return try {
        peek()
    } catch (e: EmptyStackException) {
        // Prints the exception to standard output first.
        println(e)
        null
    }
}

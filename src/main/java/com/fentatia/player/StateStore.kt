/*
 * Caches one state object per class, creating it on first request and returning that same instance
 * on every later request. The reified inline overloads turn the type argument into a Class key and
 * route to the open Class-based overloads, which subclasses may override.
 */
package com.fentatia.player

import com.fentatia.player.delegates.ControllerDelegate

/**
 * Open class used to retrieve and create new state objects keyed by their class
 */
open class StateStore(val states: MutableMap<Any, ControllerDelegate.State> = mutableMapOf()) {

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : ControllerDelegate.State> stateOf(): T {
        val clz = T::class.java
        return stateOf(clz) as T
    }

    @Suppress("RedundantLambdaArrow")
    inline fun <reified T : ControllerDelegate.State> stateOf(noinline factory: () -> T): T {
        return stateOf(T::class.java, factory)
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : ControllerDelegate.State> stateOf(clz: Class<T>): T {
        // Without a factory, the class is built reflectively through its no-argument constructor,
        // and any failure surfaces as IllegalStateException below.
        return stateOf<T>(clz) { clz.newInstance() }
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T : ControllerDelegate.State> stateOf(clz: Class<T>, factory: () -> T): T {
        var state = states[clz]
        if (state == null) {
            try {
                states[clz] = factory()
                state = states[clz] as T
            } catch (e: Exception) {
                throw IllegalStateException(e)
            }
        }
        return state as T
    }
}

/*
 * Casts a receiver to a given class when it is an instance, and returns null otherwise. The KClass
 * overloads delegate to the Class ones.
 */
package com.evtetec.extension

import kotlin.reflect.KClass

fun <T, R : Any> T.takeIfInstance(clazz: KClass<R>): R? {
    return takeIfInstance(clazz.java)
}

fun <T, R> T.takeIfInstance(clazz: Class<R>): R? {
    // A null receiver fails isInstance, so it yields null.
    return if (clazz.isInstance(this)) clazz.cast(this) else null
}

fun <T, R : Any, U> T.ifInstance(clazz: KClass<R>, block: (R) -> U): U? {
    return ifInstance(clazz.java, block)
}

fun <T, R, U> T.ifInstance(clazz: Class<R>, block: (R) -> U): U? {
    return takeIfInstance(clazz)?.let(block)
}

/*
 * Strips the package prefix and its dot from a class name, so nested classes keep their outer
 * part.
 */
package com.evtetec.extension

import kotlin.reflect.KClass

fun Any.nameWithoutPackage(): String {
    return javaClass.nameWithoutPackage()
}

fun <T : Any> KClass<T>.nameWithoutPackage(): String {
    return java.nameWithoutPackage()
}

fun <T : Any> Class<T>.nameWithoutPackage(): String {
    // For a.b.Outer$Inner, 3 + 1 = 4 characters are dropped, leaving Outer$Inner. With a null or
    // empty package, nothing is dropped.
    return name.drop(`package`?.name?.takeIf { it.isNotEmpty() }?.length?.plus(1) ?: 0)
}

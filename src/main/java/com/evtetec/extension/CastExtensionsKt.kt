/*
 * Casts a receiver to a given class and yields null on a mismatch instead of throwing; the KClass
 * form delegates to the Class form.
 */
package com.evtetec.extension

import kotlin.reflect.KClass

//region safe cast
fun <T, R : Any> T.safeCast(clazz: KClass<R>) = safeCast(clazz.java)

fun <T, R : Any> T.safeCast(clazz: Class<R>): R? {
    // Class.isInstance is false for a null receiver, so a null receiver also yields null.
    return if (clazz.isInstance(this)) clazz.cast(this)
    else null
}
// endregion

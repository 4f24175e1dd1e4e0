/*
 * Adds a reified get so callers can read a typed Storage value by its key alone.
 */
@file:JvmName("StorageKt")

package com.jalnovo.sdk.internal.core

inline fun <reified T : Any> Storage.get(key: String): T {
    return get(key, T::class, T::class.java) as T
}

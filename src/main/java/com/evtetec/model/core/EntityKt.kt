/*
 * Extension helpers branch on whether an Entity is a Reference or a resolved Instance, with
 * single-branch variants returning null for the other case.
 */
@file:JvmName("EntityKt")

package com.evtetec.model.core

fun <T : Any, R> Entity<T>.withReferenceOrInstance(
        withReference: (Entity.Reference<T>) -> R,
        withInstance: (T) -> R): R =
        when (this) {
            is Entity.Reference -> withReference(this)
            is Entity.Instance -> withInstance(this.value)
        }

fun <T : Any, R> Entity<T>.withReference(withReference: (Entity.Reference<T>) -> R): R? =
        withReferenceOrInstance(withReference) { null }

fun <T : Any, R> Entity<T>.withInstance(withInstance: (T) -> R): R? =
        withReferenceOrInstance({ null }, withInstance)

/**
 * Yields the resolved value, or null for a Reference.
 */
fun <T : Any> Entity<T>.instanceOrNull(): T? = withInstance { it }

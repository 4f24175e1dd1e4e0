package com.evtetec.model.core

/**
 * Either a [Reference] to a resource, made of its [type] and an [Reference.id],
 * or a resolved [Instance] holding the value itself.
 */
sealed class Entity<T : Any> {

    abstract val type: Class<T>

    data class Reference<T : Any>(
            override val type: Class<T>,
            val id: String
    ) : Entity<T>()

     data class Instance<T : Any>(val value: T) : Entity<T>() {
        // Reports the runtime class of value, which may be a subclass of T.
        override val type: Class<T>
            get() = value.javaClass
    }
}

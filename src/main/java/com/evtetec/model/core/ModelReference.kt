/*
 * Points at an Identifiable model in one of two ways: by its class and id (Reference), or by
 * holding the model itself (Instance). An Instance takes its type from the value's runtime class
 * and its id from the value.
 */
package com.evtetec.model.core

sealed class ModelReference<T : Identifiable> {
    abstract val type: Class<T>

    data class Reference<T : Identifiable>(
        override val type: Class<T>,
        override val id: String
    ) : ModelReference<T>(),
        Identifiable

    class Instance<T : Identifiable>(
        val value: T
    ) : ModelReference<T>(),
        Identifiable {

        val reference: Reference<out T>

        override val type: Class<T>
            get() = value::class.java as Class<T>

        override val id: String
            get() = value.id

        init {
            // The Reference is built once here, so it keeps the id that was read at construction.
            this.reference = Reference(type, value.id)
        }

        /**
         * Equality and hashCode depend on value alone; the reference is not compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Instance<*>) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return "Instance(value=$value)"
        }
    }
}

package com.evtetec.core

/**
 * A value of one receiver, read with [value] and replaced with [withValue], which returns the
 * receiver holding the new value.
 */
interface Property<Receiver : Any, Value : Any> {

    fun value(): Value

    fun withValue(value: Value): Receiver
}

/**
 * Reads a value from any [Receiver] and builds a receiver holding a new value.
 */
interface PropertyAccessor<Receiver : Any, Value : Any> {

    fun Receiver.value(): Value

    fun Receiver.withValue(value: Value): Receiver
}

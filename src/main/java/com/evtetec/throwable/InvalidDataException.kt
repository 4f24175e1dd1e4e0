/*
 * Unchecked exception that carries only a message and adds no behaviour of its own.
 */
package com.evtetec.throwable

class InvalidDataException(message: String) : RuntimeException(message)

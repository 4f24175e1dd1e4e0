/*
 * Immutable holder of a possibly-null value, with data-class equality and copy.
 */
package com.evtetec.util

data class SimpleOptional<T>(val value: T?) {
}

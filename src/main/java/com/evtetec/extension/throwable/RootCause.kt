/*
 * Returns the deepest throwable in the cause chain, or itself.
 */
package com.evtetec.extension.throwable

fun Throwable.rootCause() : Throwable {
	return this.cause?.rootCause()?:this
}

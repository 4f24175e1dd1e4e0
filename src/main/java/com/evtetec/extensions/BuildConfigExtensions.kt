/*
 * Reports the application as never debuggable: the result is a constant false.
 */
package com.evtetec.extensions

fun isApplicationDebuggable() : Boolean {
	return false
}

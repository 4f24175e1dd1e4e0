/*
 * Declares a file-private constant holding the literal text "null".
 */
package com.solrotix.droid.tc

private const val VALUE_NULL = "null"

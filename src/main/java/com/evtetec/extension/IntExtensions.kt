/*
 * Treats a null Int as zero, otherwise returns it unchanged.
 */
package com.evtetec.extension

fun Int?.orZero() = this ?: 0

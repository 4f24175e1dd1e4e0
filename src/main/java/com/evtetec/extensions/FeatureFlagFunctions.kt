package com.evtetec.extensions

/**
 * Call form of [isEnabled]: true only in debug builds.
 */
fun isEnabled(): Boolean = isEnabled

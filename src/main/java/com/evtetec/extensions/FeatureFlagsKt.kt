/*
 * Exposes a flag that is true exactly in debug builds.
 */
package com.evtetec.extensions

@Suppress("unused")
inline val isEnabled: Boolean
    get() = BuildConfig.DEBUG

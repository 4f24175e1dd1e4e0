package com.evtetec.contract

/**
 * Returns [value] as [T], or throws if it is not a [T].
 */
@Throws(IllegalArgumentException::class)
inline fun <reified T> requireType(value: Any): T {
    // The reified type lets the check run at runtime. A failed check throws
    // IllegalArgumentException, so the cast below cannot fail.
    require(value is T)
    return value as T
}

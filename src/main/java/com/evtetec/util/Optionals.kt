package com.evtetec.util

object Optionals {
    /**
     * Returns a wrapper around null; every call builds a new instance. The value is null whatever
     * T is, so the empty optional fits any type.
     */
    fun <T> empty(): SimpleOptional<T> {
        return SimpleOptional(null)
    }
}

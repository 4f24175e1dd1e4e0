package com.evtetec.util

object Optionals {
    /**
     * Returns a wrapper around null; every call builds a new instance.
     */
    fun <T : Any> empty(): SimpleOptional<T?> {
        return SimpleOptional(null)
    }
}

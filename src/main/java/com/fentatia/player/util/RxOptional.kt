package com.fentatia.player.util

/** Carries a value that may be null through RxJava 2, which refuses null items. */
data class RxOptional<T>(val value: T?) {
    val isPresent: Boolean get() = value != null

    companion object {
        @JvmStatic
        fun <T> empty(): RxOptional<T> = RxOptional(null)
    }
}

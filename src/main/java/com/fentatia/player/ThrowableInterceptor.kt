package com.fentatia.player

/**
 * Gets the first look at a playback error. Returning true means the error was handled (for example
 * a retry began) and the player doesn't report it to its listeners.
 */
fun interface ThrowableInterceptor {
    fun intercept(throwable: Throwable): Boolean
}

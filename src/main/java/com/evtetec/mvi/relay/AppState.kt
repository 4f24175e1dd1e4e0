package com.evtetec.mvi.relay

/**
 * App state: in foreground, with the type of boot that brought it there, or in background.
 */
sealed class AppState {

    /**
     * The boot type defaults to COLD when none is given.
     */
    data class Foreground(val bootType: BootType = BootType.COLD) : AppState()

    /**
     * A singleton, so background states compare by identity.
     */
    object Background : AppState()
}

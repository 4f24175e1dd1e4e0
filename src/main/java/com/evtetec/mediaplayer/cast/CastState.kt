/*
 * The two connection states that ChromecastService publishes.
 */
package com.evtetec.mediaplayer.cast

sealed class CastState {
    object Connected : CastState()
    object Disconnected : CastState()
}

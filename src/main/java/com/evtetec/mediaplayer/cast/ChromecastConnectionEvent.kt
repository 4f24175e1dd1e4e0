/*
 * Sealed pair of singleton events, so a when over connection changes can be exhaustive.
 */
package com.evtetec.mediaplayer.cast

sealed class ChromecastConnectionEvent {
    object ChromecastDisconnect : ChromecastConnectionEvent()
    object ChromecastConnect : ChromecastConnectionEvent()
}

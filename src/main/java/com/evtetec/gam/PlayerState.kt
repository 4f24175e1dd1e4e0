/*
 * Player flags that ServerSideAdService sends as autoplay and mute ad parameters.
 */
package com.evtetec.gam

data class PlayerState(
    val autoPlay: Boolean = false,
    val mute: Boolean = false,
    val videoPlayerMuted: Boolean = false
)

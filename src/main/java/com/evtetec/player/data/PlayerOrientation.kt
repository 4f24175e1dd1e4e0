/*
 * The two orientations the player can take: portrait or landscape.
 */
package com.evtetec.player.data

enum class PlayerOrientation {
    PORTRAIT, LANDSCAPE
}

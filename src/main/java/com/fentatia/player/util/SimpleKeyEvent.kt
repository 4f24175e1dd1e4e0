package com.fentatia.player.util

/** The parts of a key event the player's key handlers read. */
data class SimpleKeyEvent(val keyCode: Int, val repeatCount: Int)

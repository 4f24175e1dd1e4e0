package com.fentatia.player

import java.util.logging.Level
import java.util.logging.Logger

/**
 * Sets how much the player logs through java.util.logging (the "com.fentatia.player" logger and its children).
 */
fun setLogLevel(level: Level) {
    Logger.getLogger("com.fentatia.player").level = level
}

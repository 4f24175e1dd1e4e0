package com.evtetec.mediaplayer.data

/**
 * Represents a player event.
 */
sealed class PlayerEvent {
    /**
     * This is a singleton, so every Idle reference is the same instance.
     */
    object Idle : PlayerEvent()
}

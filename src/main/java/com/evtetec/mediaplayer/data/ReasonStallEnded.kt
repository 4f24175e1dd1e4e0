package com.evtetec.mediaplayer.data

/**
 * Enum holding reasons why a player stall ended.
 */
enum class ReasonStallEnded {
    /**
     * Each constant is one cause carried by StallEvent.End.
     */
    BUFFER_COMPLETE,
    CHANGED_MEDIA_CONTENT,
    LEFT_MEDIA_PLAYER
}

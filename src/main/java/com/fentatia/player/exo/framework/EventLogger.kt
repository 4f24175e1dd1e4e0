package com.fentatia.player.exo.framework

// Maps a player discontinuity reason code to a readable name.
fun Int.toDiscontinuityReasonString(): String {
    // Unknown codes print as the number with a trailing question mark, so 7 becomes "7?" and new
    // codes still show up in logs.
    return when (this) {
        0 -> "AUTO TRANSITION"
        1 -> "SEEK"
        2 -> "SEEK ADJUSTMENT"
        3 -> "SKIP"
        4 -> "REMOVE"
        5 -> "INTERNAL"
        else -> "$this?"
    }
}

// Maps a player state code to a readable name.
fun Int.toStateString(): String {
    return when (this) {
        2 -> "BUFFERING"
        4 -> "ENDED"
        1 -> "IDLE"
        3 -> "READY"
        else -> "$this?"
    }
}

// Maps a track type code to a readable name.
fun Int.toTrackTypeString(): String {
    // Unlike the other mappers, this one drops unknown values, and they all print as "UNKNOWN".
    return when (this) {
        1 -> "AUDIO"
        6 -> "CAMERA MOTION"
        0 -> "DEFAULT"
        4 -> "IMAGE"
        5 -> "METADATA"
        -2 -> "NONE"
        3 -> "TEXT"
        2 -> "VIDEO"
        else -> "UNKNOWN"
    }
}

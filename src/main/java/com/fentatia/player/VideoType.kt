package com.fentatia.player

/**
 * What kind of video VideoPlayer.play(uri, type) is given; callers that don't know pass UNKNOWN.
 */
enum class VideoType {
    UNKNOWN
}

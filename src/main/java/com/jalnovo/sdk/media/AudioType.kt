package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Audio kinds a player can ask for
 */
@Keep
enum class AudioType {
    stereo,
    atmos
}

package com.jalnovo.sdk.media

import androidx.annotation.Keep

/**
 * Quality of the media stream of a player
 */
@Keep
enum class MediaQuality {
    /**
     * Constant names are lowercase; renaming them changes Enum.name and valueOf results.
     */
    limited,
    regular,
    high
}

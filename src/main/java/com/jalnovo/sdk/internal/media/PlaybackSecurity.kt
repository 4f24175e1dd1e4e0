/*
 * Holds the single drmEndpointKey string read from the security JSON object.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlaybackSecurity(
        val drmEndpointKey: String) {

    constructor() : this("")
}

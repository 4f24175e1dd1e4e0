/*
 * Moshi-generated adapter type whose fields all default to empty values, so JSON missing any key
 * still deserializes. @Keep preserves the class through code shrinking.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PlaybackAttributes(
    val adPartner: String = "",
    val drms: List<String> = emptyList(),
    val security: PlaybackSecurity = PlaybackSecurity(),
    val encryptionType: String = "",
    val audioSegmentTypes: List<String> = emptyList(),
    val videoSegmentTypes: List<String> = emptyList(),
    val videoRanges: List<String> = emptyList()
)

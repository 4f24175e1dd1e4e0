/*
 * Records the next action with its target bitrate and bandwidth estimates; only nextCdnUrl has a
 * default, so callers may omit it.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PqmDecisionData(
    val nextAction: SnapshotNextAction,
    val nextCdnUrl: String = "",
    val nextVideoBitrate: Long,
    val estimateBandwidth: Long,
    val perceivedBandwidth: Long
)

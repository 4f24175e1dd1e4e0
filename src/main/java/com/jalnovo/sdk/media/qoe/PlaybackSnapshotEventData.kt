/*
 * Holds one playback snapshot event: Moshi's generated adapter reads and writes the eight leading
 * constructor properties, while the four @Transient ones are skipped and fall back to their
 * declared defaults after parsing.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.jalnovo.sdk.media.NetworkType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PlaybackSnapshotEventData(
    val pqmVersion: String,
    val pqmGroupId: String,
    val snapshotEvents: List<SnapshotEvent>,
    val playbackSessionId: String,
    val productType: ProductType,
    val networkType: NetworkType,
    val contentKeys: Map<String, String>,
    val monotonicTimestamp: Int?,
    @Transient override val data: Map<String, Any> = emptyMap(),
    @Transient override val qos: Map<String, Any>? = null,
    @Transient val platformId: String? = null,
    @Transient override val eventSchemaVersion: String = "1.0.0",
) : QoEEventData {
    /**
     * Fallbacks for pqmVersion and pqmGroupId; the constructor does not apply them by itself.
     */
    companion object {
        internal const val PQM_VERSION_DEFAULT = "0.0.0"
        internal const val PQM_GROUP_ID_DEFAULT = "-1"
    }
}

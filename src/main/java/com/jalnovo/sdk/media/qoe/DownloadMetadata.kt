/*
 * Describes a single download's outcome; Moshi generates its adapter, and failureType is the only
 * nullable property, so every other property must be set.
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DownloadMetadata(
    val cdnUrl: String,
    val downloadStartTime: Long,
    val downloadTotalTime: Long,
    val rtt: Int,
    val downloadByteSize: Int,
    val downloadSuccessful: Boolean,
    val dataType: SnapshotDownloadDataType,
    val httpStatus: Int,
    val failureType: SnapshotDownloadFailure?

)

/*
 * Holds one ad-service entry of insertion point content and is read from JSON through Moshi. Every
 * constructor parameter has a default, so JSON fields that are missing fall back to those
 * defaults, and type falls back to AD_SERVICE_CONTENT.
 */
package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class SsaiVodAdServiceInsertionPointContent @JvmOverloads constructor(
    val id: Int = 0,
    val adMediaId: String = "",
    val duration: Int = 0,
    val trackingEvents: List<InsertionPointContentTrackingEvent>? = emptyList(),
    val clickUrl: String? = null,
    override val type: InsertionPointContentType = InsertionPointContentType.AD_SERVICE_CONTENT,
    override val subtype: InsertionPointContentSubtype? = null,
): SsaiVodInsertionPointContent

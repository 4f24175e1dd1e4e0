/*
 * Describes one image: its url and locales are required, while the aspect ratio, master dimensions
 * and descriptive fields may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Image(
    val aspectRatio: BigDecimal?,
    val locales: List<String>,
    val masterHeight: Int?,
    val masterId: String?,
    val masterWidth: Int?,
    val purpose: String?,
    val sourceEntity: String?,
    val type: String?,
    val url: String
)

/*
 * Holds a progress record as Moshi reads and writes it; the swid property uses the JSON key "id",
 * and every field may be null.
 */
package com.solrotix.watchespn.sdk.progress.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressBody(
    @Json(name = "id")
    val swid: String?,
    val bu: Int?,
    val contentId: String?,
    val seriesId: String?,
    val contentSource: Int?,
    val progress: String?,
    val complete: Boolean?,
    val source: String?,
    val hidden: Boolean?
)

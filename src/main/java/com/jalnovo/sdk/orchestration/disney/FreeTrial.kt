/*
 * Free trial state: status is required, endDate may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeTrial(
    val endDate: String?,
    val status: String
)

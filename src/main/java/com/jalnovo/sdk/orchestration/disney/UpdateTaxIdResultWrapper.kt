package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Response envelope: the result object sits under the "updateTaxId" key.
 */
@JsonClass(generateAdapter = true)
data class UpdateTaxIdResultWrapper(
    val updateTaxId: UpdateTaxIdResult
)

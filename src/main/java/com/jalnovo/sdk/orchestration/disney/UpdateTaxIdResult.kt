/*
 * Holds the accepted flag read from an updateTaxId result object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTaxIdResult(
    val accepted: Boolean
)

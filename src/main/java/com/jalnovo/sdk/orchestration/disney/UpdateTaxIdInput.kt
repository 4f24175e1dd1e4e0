/*
 * Carries the tax id for the update mutation; null is allowed.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTaxIdInput(
    val taxId: String?
)

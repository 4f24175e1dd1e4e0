/*
 * Holds the single updateTaxId input sent as the variables object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTaxIdMutationRequestVariables(
    val updateTaxId: UpdateTaxIdInput
)

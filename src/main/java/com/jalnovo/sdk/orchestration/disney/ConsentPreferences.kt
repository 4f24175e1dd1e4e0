/*
 * Immutable consent preferences model: the data element and purpose lists are required, while both
 * identifier strings may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentPreferences(
    val dataElements: List<com.jalnovo.sdk.orchestration.disney.DataElements>,
    val id: String?,
    val identifier: String?,
    val purposes: List<com.jalnovo.sdk.orchestration.disney.Purposes>
)

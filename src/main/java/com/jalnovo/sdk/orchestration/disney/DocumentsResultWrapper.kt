/*
 * Wraps an optional documents value read from a JSON object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DocumentsResultWrapper(
    val documents: Documents?
)

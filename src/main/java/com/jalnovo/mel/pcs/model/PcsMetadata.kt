/*
 * Three string metadata fields, each taking its declared default when the JSON omits its key.
 */
package com.jalnovo.mel.pcs.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PcsMetadata(
    val targetObjectId: String = "00000000-0000-0000-0000-000000000000",
    val documentId: String = "00000000-0000-0000-0000-000000000000",
    val documentVersion: String = "v0"
)

/*
 * Wraps an optional list of operations, which is null when the key is absent or null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Operations(
        val operations: List<Operation>?
)

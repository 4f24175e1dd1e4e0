/*
 * Holds one optional isTest flag, which may be true, false or null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Metadata(
        val isTest: Boolean?
)

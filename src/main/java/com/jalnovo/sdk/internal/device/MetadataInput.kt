/*
 * Holds the isTest flag, read and written as JSON through a Moshi adapter.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetadataInput(val isTest: Boolean)

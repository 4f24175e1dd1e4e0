/*
 * Holds a single required flag, isTest, which Moshi serializes to JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MetadataInput(val isTest: Boolean)

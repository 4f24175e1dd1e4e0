/*
 * Carries a single isTest flag, serialized through a generated Moshi adapter.
 */
package com.jalnovo.sdk.internal.graphql

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class MetadataInput(
    val isTest: Boolean
)

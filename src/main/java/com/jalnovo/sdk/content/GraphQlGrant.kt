package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.jalnovo.sdk.orchestration.disney.DeviceGrant
import com.squareup.moshi.JsonClass

/**
 * The grants a GraphQL response hands back in its SDK extension.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GraphQlGrant(
    val device: DeviceGrant?
)

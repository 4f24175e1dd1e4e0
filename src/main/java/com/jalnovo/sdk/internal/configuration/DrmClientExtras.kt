/*
 * Carries DRM license endpoints as nested string maps, empty unless supplied.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrmClientExtras(
    val licenseEndpoints: Map<String, Map<String, String>> = emptyMap()
) : ClientExtras

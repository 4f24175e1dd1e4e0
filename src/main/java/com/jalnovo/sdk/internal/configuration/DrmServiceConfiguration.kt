package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class DrmServiceConfiguration(
    override val client: DrmClientConfiguration = DrmClientConfiguration(),
    override val extras: DrmServiceExtras = DrmServiceExtras()
) : ServiceConfiguration

/*
 * Pairs a client definition with service extras, each defaulting to an instance built from its own
 * defaults.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CommerceServiceConfiguration(
    override val client: CommerceServiceClientDefinition = CommerceServiceClientDefinition(),
    override val extras: CommerceServiceExtras = CommerceServiceExtras()
) : ServiceConfiguration {
    public companion object
}

/*
 * Session service settings: a client definition and extras, both with defaults, fulfilling the
 * ServiceConfiguration contract through overridden properties.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SessionServiceConfiguration(
    override val client: DefaultServiceClientDefinition = DefaultServiceClientDefinition(),
    override val extras: NullServiceExtras = NullServiceExtras(),
) : ServiceConfiguration {
    companion object
}

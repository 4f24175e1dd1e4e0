/*
 * Service configuration made of a client definition and NullServiceExtras, each falling back to
 * its no-argument default.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionPairingServiceConfiguration(
    override val client: ConnectionPairingClientDefinition = ConnectionPairingClientDefinition(),
    override val extras: NullServiceExtras = NullServiceExtras()
) : ServiceConfiguration

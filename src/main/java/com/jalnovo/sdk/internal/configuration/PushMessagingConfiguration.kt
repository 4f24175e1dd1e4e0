package com.jalnovo.sdk.internal.configuration

import com.jalnovo.sdk.internal.telemetry.dust.Dust

/**
 * URN event names for channel registration, one for the API layer and one for the service layer.
 */
val Dust.Events.MESSAGING_API_REGISTER_CHANNEL: String
    get() = "urn:fentatia:dust:bamsdk:api:messaging:registerChannel"

val Dust.Events.MESSAGING_SERVICE_REGISTER_CHANNEL: String
    get() = "urn:fentatia:dust:bamsdk:service:messaging:registerChannel"

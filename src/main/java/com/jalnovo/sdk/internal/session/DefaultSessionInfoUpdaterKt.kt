/*
 * Telemetry event name used to tag the active-session query.
 */
package com.jalnovo.sdk.internal.session

import com.jalnovo.sdk.internal.telemetry.dust.Dust

val Dust.Events.ACTIVE_SESSION: String get() = "urn:fentatia:dust:bamsdk:api:orchestration:activeSession"

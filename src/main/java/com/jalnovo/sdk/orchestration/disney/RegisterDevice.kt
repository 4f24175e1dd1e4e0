/*
 * Holds a device registration result: grant must be non-null, and every other part may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.jalnovo.sdk.orchestration.common.Session
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterDevice(
	val activeSession: Session?,
	val config: Config?,
	val grant: DeviceGrant,
	val paywall: Paywall?,
	val token: Token?,
	val documents: Documents?
)

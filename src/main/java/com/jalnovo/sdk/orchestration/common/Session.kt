/*
 * Describes session state for Moshi to read: device, location, entitlements, subscriber flags,
 * experiments and several optional parts. experiments defaults to an empty list and partnerName to
 * a fixed text when those keys are absent.
 */
package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Session(
    val device: Device,
    val entitlements: List<String>,
    val inSupportedLocation: Boolean,
    val isSubscriber: Boolean,
    val location: Location,
    val sessionId: String,
    val experiments: List<Experiment> = emptyList(),
    val account: SessionAccount?,
    val profile: SessionProfile?,
    val partnerName: String = "undefined",
    val preferredMaturityRating: PreferredMaturityRating?,
    val homeLocation: HomeLocation?,
    val portabilityLocation: Portability?,
    val sessionIdentity: SessionIdentity?,
    val features: SessionFeatures?
)

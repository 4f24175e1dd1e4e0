/*
 * Holds five optional email preference flags, each null when its JSON key is missing or null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Email(
    val allowsOtherInformation: Boolean?,
    val allowsSpecialOffers: Boolean?,
    val allowsUpdates: Boolean?,
    val doubleOptInRequired: Boolean?,
    val doubleOptedIn: Boolean?
)

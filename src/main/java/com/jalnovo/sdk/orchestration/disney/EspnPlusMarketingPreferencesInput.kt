package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * subscribed has no default, so decoding fails when it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class EspnPlusMarketingPreferencesInput(val subscribed: Boolean)

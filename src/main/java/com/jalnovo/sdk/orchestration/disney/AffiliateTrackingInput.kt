/*
 * Holds nullable affiliate, partner and source strings, which Moshi reads and writes as JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AffiliateTrackingInput(val affiliateId: String?, val partnerId: String?, val source: String?)

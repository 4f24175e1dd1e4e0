/*
 * Groups the legal, marketing and newsletter lists, all required and non-null when parsed.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Documents(
    val legal: List<OneIDLegalDocument>,
    val marketing: List<OneIDMarketingEntity>,
    val newsletters: List<OneIDNewsLetter>
)

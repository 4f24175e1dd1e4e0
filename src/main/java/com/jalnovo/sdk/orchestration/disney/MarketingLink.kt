/*
 * Link model: documentCode may be null, while start, href and text are required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingLink(
    val documentCode: String?,
    val start: Int,
    val href: String,
    val text: String
)

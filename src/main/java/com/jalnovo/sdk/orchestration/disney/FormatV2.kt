package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Model class for FormatV2.
 */
@JsonClass(generateAdapter = true)
data class FormatV2(

    val currency: List<CurrencyFormatV2>,
    val date: List<DateFormatV2>
)

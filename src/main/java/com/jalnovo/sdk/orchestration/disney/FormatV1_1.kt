package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Model class for FormatV1_1.
 */
@JsonClass(generateAdapter = true)
data class FormatV1_1(

    val currency: List<CurrencyFormatV1_1>,
    val date: List<DateFormatV1_1>
)

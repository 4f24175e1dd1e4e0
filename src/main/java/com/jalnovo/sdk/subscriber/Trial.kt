/*
 * Holds a trial's duration as a string that JSON must supply.
 */
package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Trial(
    val duration: String
)

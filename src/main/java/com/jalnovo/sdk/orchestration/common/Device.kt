package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The device of an active session
 *
 * @property id Device id
 * @property platform Device platform
 */
@Keep
@JsonClass(generateAdapter = true)
data class Device(
    val id: String,
    val platform: String?
)

package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** SessionProfile model. */
@JsonClass(generateAdapter = true)
@Keep()
public data class SessionProfile(val id: String, val parentalControls: SessionParentalControls?)

package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The ad insertion of a media payload's stream: its insertion points and the ad session.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Insertion(
    val points: List<InsertionPoint>?,
    val adSession: AdSession?
)

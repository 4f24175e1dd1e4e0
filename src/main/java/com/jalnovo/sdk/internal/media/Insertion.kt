package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep

/**
 * The ad insertion of a media payload's stream: its insertion points and the ad session.
 */
@Keep
data class Insertion(
    val points: List<InsertionPoint>?,
    val adSession: AdSession?
)

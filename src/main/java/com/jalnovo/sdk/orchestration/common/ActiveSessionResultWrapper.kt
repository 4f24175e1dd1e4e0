package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * The data of the activeSession query (SessionRequest): the session under "activeSession".
 */
@Keep
@JsonClass(generateAdapter = true)
data class ActiveSessionResultWrapper(
    val activeSession: Session
)

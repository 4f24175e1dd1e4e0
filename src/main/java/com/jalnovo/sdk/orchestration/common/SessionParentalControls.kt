/*
 * Data class with nullable live and unrated content settings; Moshi generates its adapter.
 */
package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SessionParentalControls(val liveAndUnratedContent: SessionLiveAndUnratedContent?)

/*
 * Holds a session's id string for the Moshi adapter generated for it.
 */
package com.jalnovo.sdk.orchestration.common

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SessionIdentity(val id: String)

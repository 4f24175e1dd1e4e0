package com.jalnovo.sdk.internal.media

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Contains the server settings and server group ids.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ServerDecisions(val serverSettings: Map<String, Any>?,
                                    val serverGroupIds: String?)

/*
 * Session id and access token decoded from JSON; either may be null.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass( generateAdapter = true )
internal data class SessionAuthenticationData( val sessionId: String?,
                                            val accessToken: String? )

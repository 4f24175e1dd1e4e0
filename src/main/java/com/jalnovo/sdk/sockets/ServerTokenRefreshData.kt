/*
 * Reason and session id decoded from a token-refresh message; either may be absent.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass( generateAdapter = true )
internal data class ServerTokenRefreshData( val reason: TokenRefreshReason?,
                                            val sessionId: String? )

/*
 * Refresh token plus optional action grant; only refreshToken must be non-null.
 */
package com.jalnovo.sdk.sockets

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass( generateAdapter = true )
internal data class TokenRefreshData( val refreshToken: String,
                                      val actionGrant: String? )

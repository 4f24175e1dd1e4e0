package com.jalnovo.sdk.token

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * A stored access token with when it was issued, when it expires (null: never), the refresh token
 * to renew it with and the region it was issued for.
 */
data class AccessContext(
    override val accessToken: String,
    val tokenType: String,
    val generatedOn: DateTime,
    val expiresOn: DateTime?,
    val refreshToken: String?,
    val region: String?
) : AccessToken {
    /** True once [expiresOn] has passed at [now]. */
    fun isExpired(now: DateTime = DateTime.now(DateTimeZone.UTC)): Boolean =
        expiresOn?.let { !now.isBefore(it) } ?: false
}

/*
 * Collects the fields of a token response and builds an AccessContext, whose expiration it works
 * out from expiresIn.
 */
package com.jalnovo.sdk.internal.token

import androidx.annotation.Keep
import com.jalnovo.sdk.token.AccessContext
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Keep
class AccessContextBuilder(
    var accessToken: String = "",
    var tokenType: String = "",
    private val expiresIn: Long? = null,
    val refreshToken: String? = null
) {
    var region: String? = null

    /**
     * The timestamp is set when the builder is created, not when build runs.
     */
    val generatedOn: DateTime = DateTime.now(DateTimeZone.UTC)
    /**
     * For example, expiresIn 3600 gives generatedOn plus 3600 seconds, and a null expiresIn gives
     * a null expiration.
     */
    val expiration: DateTime? get() = expiresIn?.run { generatedOn.plusSeconds(toInt()) }

    fun build(): AccessContext = AccessContext(accessToken, tokenType, generatedOn, expiration,
            refreshToken, region)
}

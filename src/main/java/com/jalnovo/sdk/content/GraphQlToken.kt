/*
 * Holds a token response and builds an AccessContext whose expiry counts from this object's
 * creation.
 */
package com.jalnovo.sdk.content

import androidx.annotation.Keep
import com.jalnovo.sdk.token.AccessContext
import com.jalnovo.sdk.token.AccessToken
import com.jalnovo.sdk.token.AccessTokenType
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@JsonClass(generateAdapter = true)
@Keep
data class GraphQlToken(
    override val accessToken: String,
    val accessTokenType: AccessTokenType,
    val tokenType: String,
    val expiresIn: Int,
    val refreshToken: String
) : AccessToken {
    /**
     * Because this sits outside the constructor, equals, hashCode and copy ignore it, and each
     * copy takes a fresh time.
     */
    val generatedOn: DateTime = DateTime.now(DateTimeZone.UTC)

    fun toAccessContext(region: String?): AccessContext {
        // expiresIn 3600 on a token created at 10:00 UTC gives expiresOn 11:00.
        val expiresOn = generatedOn.plusSeconds(expiresIn)
        return AccessContext(accessToken, tokenType, generatedOn, expiresOn, refreshToken, region)
    }
}

package com.jalnovo.sdk.identity

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONObject

/**
 * A token from the identity provider (the id token of a signed-in user) that an account access
 * context is obtained for.
 */
sealed class IdentityToken {
    abstract val token: String

    /** When the token stops being valid, read from its "exp" claim; null when it has none. */
    abstract val expiration: DateTime?

    class Default private constructor(override val token: String, override val expiration: DateTime?) : IdentityToken() {
        companion object {
            @JvmStatic
            fun create(token: String): Default = Default(token, readExpiration(token))
        }

        override fun toString(): String = "IdentityToken.Default(expiration=$expiration)"
    }

    internal companion object {
        /** The "exp" claim (seconds since the epoch) of a JWT's payload; null for any other token. */
        fun readExpiration(token: String): DateTime? = try {
            val payload = token.split('.').takeIf { it.size == 3 }?.get(1)
            val json = if (payload == null) null else JSONObject(String(java.util.Base64.getUrlDecoder().decode(payload)))
            if (json != null && json.has("exp")) DateTime(json.getLong("exp") * 1000, DateTimeZone.UTC) else null
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: org.json.JSONException) {
            null
        }
    }
}

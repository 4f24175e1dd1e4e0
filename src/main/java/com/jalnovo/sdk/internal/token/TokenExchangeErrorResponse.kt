/*
 * Error payload with a required error string and an optional description, preserved through code
 * shrinking.
 */
package com.jalnovo.sdk.internal.token

import androidx.annotation.Keep

@Keep
internal
data class TokenExchangeErrorResponse(
        val error: String,
        val error_description: String?
)

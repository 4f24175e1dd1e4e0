/*
 * Wraps one required RequestPreAuthResult stored under the JSON key requestPreAuth.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RequestPreAuthResultWrapper(
    public val requestPreAuth: RequestPreAuthResult
)

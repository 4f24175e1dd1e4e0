/*
 * Wraps the required "me" object of a response, which is never null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeResultWrapper(
        val me: Me
)

/*
 * Carries the mutation's response field accepted, the only field the query selects.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DisableProfileKidsModeResult(
    public val accepted: Boolean
)

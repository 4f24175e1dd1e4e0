/*
 * Carries the three non-null arguments bound by name to the query's variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RetrieveProfilePinRequestVariables(
    public val profileId: String,
    public val email: String,
    public val password: String
)

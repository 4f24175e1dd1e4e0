/*
 * Holds the single action grant string sent as the mutation's input object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnableProfileAge21VerifiedWithActionGrantInput(
    val actionGrant: String
)
